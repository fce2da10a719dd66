/*
 * Builds, for one ShoppingListActivity, the current user, the billing managers and the four screen
 * helpers that share this object. The order in init matters. The user must exist before the
 * managers that take it, and RefreshBilling must come after user because it builds its Play
 * manager from user during its own construction.
 */
package com.evvitec.invoice.business.ui.render.billing.shopping

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.ui.activities.billing.ShoppingListActivity

class ShoppingSupportActions(activity: ShoppingListActivity) : SupportParentActivityHelper<ShoppingListActivity>(activity) {
    val user: User
    val localBillingManager: LocalBillingManager
    val billingRequestActions: BillingRequestActions
    val viewsActions: Views
    val broadcastActions: BroadcastShoppingList
    val progressActions: Progress
    val refreshBillingActions: RefreshBilling

    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        localBillingManager = LocalBillingManager(activity, user)
        billingRequestActions = BillingRequestActions(activity, user)
        viewsActions = Views(this)
        broadcastActions = BroadcastShoppingList(this)
        progressActions = Progress(this)
        refreshBillingActions = RefreshBilling(this)
    }
}
