/*
 * Gives one shared instance, created on first use, for a BillingLimitsHolder stored under the
 * "billing_limits" name through SharedDataWithModel with the context from MyApp;
 * getBillingLimitsHolder returns the stored model through getSharedData.
 */
package com.evvitec.invoice.business.action.docs.settings;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.action.docs.settings.model.BillingLimitsHolder;
import com.evvitec.invoice.business.helper.SharedDataWithModel;

public class BillingLimitsPrefActions extends SharedDataWithModel<BillingLimitsHolder> {
    private static BillingLimitsPrefActions staticPrefActions;
    private BillingLimitsPrefActions() {
        super(MyApp.getContext(),"billing_limits",BillingLimitsHolder.class);
    }
    /**
     * The first call creates the instance; every later call returns the same one.
     */
    public static BillingLimitsPrefActions getInstance() {
        if(staticPrefActions==null) {
            staticPrefActions = new BillingLimitsPrefActions();
        }
        return staticPrefActions;
    }
    public BillingLimitsHolder getBillingLimitsHolder() {
        return getSharedData();
    }
}
