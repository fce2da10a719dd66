/*
 * Runs the billing initialization check screen by handing view setup and population to an
 * ActivitySupportActions helper built around this activity. While the screen is visible, the
 * helper's broadcast receiver stays registered: it is added in onStart and removed in onStop. Each
 * onStart also asks the helper to auto-refresh billing state. initObjects must run before
 * initViews or populateViews, because both go through supportActions, which stays null until then.
 */
package com.evvitec.invoice.business.ui.activities.billing;

import android.os.Bundle;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.billing.BillingActivityAbstract;
import com.evvitec.invoice.business.ui.render.billing.init_check.ActivitySupportActions;
import com.evvitec.invoice.business.utilities.lib.LogUtils;

public class BillingInitCheckActivity extends BillingActivityAbstract {
    private static final String TAG = "BillingInitCheckActivity";

    private ActivitySupportActions supportActions;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_bill_check_init, false);
    }

    @Override public void initObjects() {
        supportActions = new ActivitySupportActions(this);
    }

    @Override public void initViews() {
        supportActions.getViewsActions().initViews();
    }

    @Override public void populateViews() {
        supportActions.getViewsActions().populateViews();
    }

    /**
     * A refresh simply redoes the full population through the helper.
     */
    @Override public void refreshViews() {
        populateViews();
    }

    @Override public String getActivityTitle() {
        return "Initialize App";
    }

    @Override protected void onStart() {
        super.onStart();
        LogUtils.Companion.debug(TAG, "onStart...");
        // Registered on every start and paired with the removal in onStop, so the receiver listens
        // only while the activity is visible.
        supportActions.getBroadcastActions().setBroadcastReceiver();
        supportActions.getRefreshBillingActions().autoRefresh();
    }

    @Override protected void onStop() {
        super.onStop();
        LogUtils.Companion.debug(TAG, "onStop...");
        supportActions.getBroadcastActions().removeBroadCastReceiver();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }
}
