/*
 * Lazily creates one shared instance whose SharedDataWithModel base is built with the app context,
 * the name billing_limits and the BillingLimitsHolder class; callers reach it through getInstance
 * and read the limits with getBillingLimitsHolder.
 */
package com.evvitec.invoice.business.actions.docs.settings;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.actions.docs.settings.model.BillingLimitsHolder;
import com.evvitec.invoice.business.helper.SharedDataWithModel;

public class BillingLimitsPrefActions extends SharedDataWithModel<BillingLimitsHolder> {
    /**
     * Cached single instance; it stays null until the first getInstance call.
     */
    private static BillingLimitsPrefActions staticPrefActions;

    private BillingLimitsPrefActions() {
        super(MyApp.getContext(), "billing_limits", BillingLimitsHolder.class);
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call, so
     * MyApp.getContext() must already be usable at that point.
     */
    public static BillingLimitsPrefActions getInstance() {
        if (staticPrefActions == null) {
            staticPrefActions = new BillingLimitsPrefActions();
        }

        return staticPrefActions;
    }

    public BillingLimitsHolder getBillingLimitsHolder() {
        return getSharedData();
    }


}
