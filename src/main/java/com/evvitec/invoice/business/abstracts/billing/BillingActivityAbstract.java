/*
 * Base billing activity that reads the play_product_id and bill_id extras in onCreate and exposes
 * them read-only. It then builds the screen in initializeInterfaces by setting the layout, then
 * running initObjects, the optional toolbar, initViews and populateViews.
 */
package com.evvitec.invoice.business.abstracts.billing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface;
import com.evvitec.invoice.business.utilities.StaticUtilities;

// A simple abstraction, over google billing, which takes cares of the basic stuffs like ref ids, tools etc
public abstract class BillingActivityAbstract extends AppCompatActivity implements SimpleActivityInterface {
    private String playProductId;
    private String billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playProductId = getIntent().getStringExtra("play_product_id");
        // Either field is null if the launching Intent lacks that extra. With no setters, both
        // keep the values read here for the life of the activity.
        billId = getIntent().getStringExtra("bill_id");
    }

    @Override
    public void initializeInterfaces(int layout, boolean toolbar) {
        initializeMasterView(layout, toolbar);
    }

    private void initializeMasterView(int layout, boolean toolbar) {
        setContentView(layout);
        initObjects();
        if (toolbar) StaticUtilities.setStandardToolbar(this, getActivityTitle());
        initViews();
        populateViews();
    }

    public String getPlayProductId() {
        return playProductId;
    }

    public String getBillId() {
        return billId;
    }
}
