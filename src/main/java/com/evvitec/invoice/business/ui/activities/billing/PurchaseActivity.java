/*
 * Hosts the subscription purchase screen and delegates view setup, population and the Play billing
 * flow to a PurchaseSupportActions helper. The helper is created in initObjects, which must run
 * before initViews or populateViews because both dereference it. The billing connection is
 * disposed in both onStop and onDestroy.
 */
package com.evvitec.invoice.business.ui.activities.billing;

import android.os.Bundle;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.billing.BillingActivityAbstract;
import com.evvitec.invoice.business.ui.render.billing.purchase.PurchaseSupportActions;

public class PurchaseActivity extends BillingActivityAbstract {
    private PurchaseSupportActions supportActions;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_play_bill_purchase, false);
    }

    @Override public void initObjects() {
        supportActions = new PurchaseSupportActions(this);
    }

    @Override public void initViews() {
        supportActions.getViewsActions().initViews();
    }

    @Override public void populateViews() {
        supportActions.getViewsActions().populateViews();
    }

    /**
     * Refreshing repeats the full population through the helper.
     */
    @Override public void refreshViews() {
        populateViews();
    }

    @Override public String getActivityTitle() {
        return "Purchase subscription";
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
        // Disposed as soon as the screen stops, so billing is not held while the activity is in
        // the background. onDestroy disposes again, so a normal stop-then-destroy calls this
        // twice.
        supportActions.getBillingFlowActions().disposePlayBilling();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        supportActions.getBillingFlowActions().disposePlayBilling();
    }
}
