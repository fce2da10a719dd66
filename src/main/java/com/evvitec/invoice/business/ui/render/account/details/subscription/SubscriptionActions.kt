/*
 * Groups the subscription part of the account screen. It creates the server-request and local
 * billing objects for the user, then the views, refresh and menu helpers, each given this object
 * as parent.
 */
package com.evvitec.invoice.business.ui.render.account.details.subscription

import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.ui.render.account.details.AccountDetailsSupportActions
import com.evvitec.invoice.business.ui.render.account.details.HelperChild

class SubscriptionActions(parent: AccountDetailsSupportActions) :
    HelperChild(parent) {
    val billingRequestActions = BillingRequestActions(
        activity, p.user
    )
    val localBillingManager = LocalBillingManager(activity, p.user)
    /**
     * Built after the billing objects so that the helpers can use them. Since the helpers get this
     * object before construction finishes, new fields they read in their constructors must be
     * declared above.
     */
    val viewsSubscription = ViewsSubscription(this)
    val refreshBilling = RefreshBilling(this)
    val tools = Tools(this)
}
