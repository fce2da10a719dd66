/*
 * Base activity that owns a LaunchCountManager created in onCreate and offers initializeViews,
 * which sets the layout and then runs initObjects, the optional toolbar, initViews and
 * populateViews in that order. It declares those hooks itself as abstract methods rather than
 * taking them from an interface.
 */
package com.evvitec.invoice.business.abstracts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.invoice.business.actions.LaunchCountManager;
import com.evvitec.invoice.business.utilities.StaticUtilities;

public abstract class InvoiceInitInputAbstract extends AppCompatActivity {
    private LaunchCountManager launchCountManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is created along with the activity, so getLaunchCountManager returns null
        // until super.onCreate has run.
        launchCountManager = new LaunchCountManager(this);
    }

    public void initializeViews(int layout, boolean toolbar) {
        setContentView(layout);
        initObjects();
        if (toolbar) StaticUtilities.setStandardToolbar(this, getActivityTitle());
        initViews();
        populateViews();
    }

    public LaunchCountManager getLaunchCountManager() {
        return launchCountManager;
    }

    public abstract String getActivityTitle();

    public abstract void initObjects();

    public abstract void initViews();

    public abstract void populateViews();
}
