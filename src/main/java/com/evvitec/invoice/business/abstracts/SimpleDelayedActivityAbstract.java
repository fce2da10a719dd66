/*
 * Base activity that sets the layout, runs initObjects and sets up a toolbar without a back
 * control, then holds off initViews and populateViews for 150 ms on a Handler.
 */
package com.evvitec.invoice.business.abstracts;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface;
import com.evvitec.invoice.business.utilities.StaticUtilities;

public abstract class SimpleDelayedActivityAbstract extends AppCompatActivity implements SimpleActivityInterface {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initializeMasterView(int layout, boolean toolbar, boolean removeBack) {
        setContentView(layout);
        initObjects();
        if (toolbar)
            StaticUtilities.setStandardToolbar(this, getActivityTitle(), removeBack);
        // A Handler built with no arguments binds to the calling thread's Looper, here the main
        // thread, so the deferred hooks run on the UI thread. Any code a subclass places after
        // initializeInterfaces runs before initViews.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initViews();
                populateViews();
            }
        }, 150);
    }

    @Override
    public void initializeInterfaces(int layout, boolean toolbar) {
        // Every subclass gets removeBack set to true; no path in this class passes false.
        initializeMasterView(layout, toolbar, true);
    }
}
