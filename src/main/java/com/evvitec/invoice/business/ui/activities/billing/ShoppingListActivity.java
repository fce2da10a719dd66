/*
 * Shows the subscription shopping list through a ShoppingSupportActions helper that owns the
 * views, the broadcasts and the billing refresh. Each onStart registers the broadcast receiver and
 * auto-refreshes billing. Each onStop removes the receiver and disposes Play billing. onResume
 * closes the screen when the user returns to it and a bill is already active.
 */
package com.evvitec.invoice.business.ui.activities.billing;

import android.os.Bundle;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.billing.BillingActivityAbstract;
import com.evvitec.invoice.business.ui.render.billing.shopping.ShoppingSupportActions;
import com.evvitec.invoice.business.utilities.lib.LogUtils;

public class ShoppingListActivity extends BillingActivityAbstract {
    private ShoppingSupportActions supportActions;
    /**
     * True until the first onResume finishes, so the active-bill check is skipped on the initial
     * load and applies only to later resumes.
     */
    private boolean onLoad = true;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_bill_shopping, true);
    }

    @Override public void initObjects() {
        supportActions = new ShoppingSupportActions(this);
    }

    @Override public void initViews() {
        supportActions.getViewsActions().initViews();
    }

    @Override public void populateViews() {
        supportActions.getViewsActions().populateViews();
    }

    @Override public void refreshViews() {
        populateViews();
    }

    @Override public String getActivityTitle() {
        return "Purchase subscription";
    }

    @Override protected void onResume() {
        super.onResume();

        /* On return to this activity (not the first load), quit if a bill is already active. */
        if (!onLoad) {
            // Trace: on first launch, onResume sees onLoad true and does no check. When the user
            // comes back from another screen, onResume sees onLoad false, and a true result here
            // finishes the activity.
            if (supportActions.getRefreshBillingActions().canQuitIfBillActive()) {
                finish();
            }
        }
        onLoad = false;
    }

    @Override protected void onStart() {
        super.onStart();
        LogUtils.Companion.debug("--onstart--", "shopping list...");

        supportActions.getBroadcastActions().setBroadcastReceiver();
        supportActions.getRefreshBillingActions().autoRefresh();
    }

    @Override protected void onStop() {
        super.onStop();
        LogUtils.Companion.debug("--on-stop--", "shopping list...");

        supportActions.getBroadcastActions().removeBroadCastReceiver();
        supportActions.getRefreshBillingActions().disposePlayBilling();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Disposing here as well as in onStop means billing can be disposed twice in one teardown.
        supportActions.getRefreshBillingActions().disposePlayBilling();
    }
}
