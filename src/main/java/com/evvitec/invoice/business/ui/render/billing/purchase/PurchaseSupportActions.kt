/*
 * Holds the purchase screen's shared state: the current user, its billing DAO, the local billing
 * manager, the product id and the loading flag. It also holds the view and billing-flow helpers,
 * which read this state through their parent.
 */
package com.evvitec.invoice.business.ui.render.billing.purchase

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.ui.activities.billing.PurchaseActivity

class PurchaseSupportActions(activity: PurchaseActivity) :
    SupportParentActivityHelper<PurchaseActivity>(activity) {
    /**
     * Resolved once, when the holder is built. The DAO and the local billing manager below are
     * built from this user.
     */
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val myBillingDao = MyBillingDao(user)
    val localBillingManager = LocalBillingManager(activity,
            this.user)

    /**
     * BillingFlow sets this while Play work is pending. Views reads it to choose between the
     * loading layout and the purchase layout.
     */
    var isBillingLoading = false

    /**
     * The product shown and bought on this screen. It is read once from the activity.
     */
    val productId: String = activity.playProductId

    // created last, they read the fields above while being built
    val viewsActions = Views(this)
    val billingFlowActions = BillingFlow(this)
}
