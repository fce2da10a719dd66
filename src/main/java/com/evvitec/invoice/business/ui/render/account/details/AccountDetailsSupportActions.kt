/*
 * Builds the helper tree behind the account details screen of AccountActivity. It keeps the
 * current user, local preferences and screen state (accountProps), and creates the sync-row,
 * subscription, broadcast and progress helpers, passing itself to each as parent. initViews
 * attaches click handling and populateViews redraws text, each by calling the sync-row helper and
 * then the subscription views.
 */
package com.evvitec.invoice.business.ui.render.account.details

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.account.AccountProps
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.ui.render.account.details.subscription.SubscriptionActions

class AccountDetailsSupportActions(activity: AccountActivity) :
    SupportParentActivityHelper<AccountActivity>(activity) {
    /**
     * Kotlin initialises these properties top to bottom, and each helper below receives this
     * object while it is still being built, so anything a helper reads in its constructor must be
     * declared above it.
     */
    val userActions = UserActions(activity)
    val localPrefActions = LocalPrefActions(activity)
    /**
     * Read once at construction, so later changes to the current user are not picked up by this
     * object.
     */
    val user: User = userActions.currentUser
    val accountProps = AccountProps()
    private val viewSyncActions = ViewsSync(this)
    val subscriptionActions = SubscriptionActions(this)
    val broadcastAccountDetails = BroadcastAccountDetails(this)
    val progressActions = Progress(this)

    fun initViews() {
        viewSyncActions.initViews()
        subscriptionActions.viewsSubscription.initViews()
    }

    fun populateViews() {
        viewSyncActions.populateViews()
        subscriptionActions.viewsSubscription.populateViews()
    }
}
