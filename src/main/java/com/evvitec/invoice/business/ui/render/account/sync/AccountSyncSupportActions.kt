/*
 * Holds the shared state for the account sync screen and builds the helpers that each handle one
 * part of it. The helpers reach one another, the user, and the preference actions through this
 * parent.
 */
package com.evvitec.invoice.business.ui.render.account.sync

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity

class AccountSyncSupportActions(activity: AccountSyncActivity) : SupportParentActivityHelper<AccountSyncActivity>(activity) {

    val userActions: UserActions = UserActions(activity)
    val localPrefActions: LocalPrefActions = LocalPrefActions(activity)
    /**
     * Read once at construction, so later changes to the current user are not seen here.
     */
    val user: User = userActions.currentUser

    val broadcastAct = BroadcastAct(this)
    val progress = Progress(this)
    val tools = Tools(this)
    val views = Views(this)
    val syncView = SyncView(this)
}
