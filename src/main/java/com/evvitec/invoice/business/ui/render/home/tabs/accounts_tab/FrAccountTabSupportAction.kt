/*
 * Serves as the shared state holder for the accounts tab. It loads the current user and builds a
 * billing manager for that user. It then creates the view helpers, each of which reaches this
 * object through p.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.accounts_tab

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.ui.fragments.home.AccountMainTabFragment

class FrAccountTabSupportAction(fragment: AccountMainTabFragment) :
    SupportParentFragmentHelper<AccountMainTabFragment>(fragment) {

    val userActions = UserActions(activity)
    /**
     * The user is read once at construction, so later account switches are not reflected until a
     * new instance is built.
     */
    val user: User = userActions.currentUser
    val localBillingManager = LocalBillingManager(activity, user)

    /**
     * Helpers come last so that user and localBillingManager are set before any helper can read
     * them. Actionbar and Subs look up views in their constructors.
     */
    val views = Views(this)
    val rows = Rows(this)
    val subs = Subs(this)
    val actionbar = Actionbar(this)


}
