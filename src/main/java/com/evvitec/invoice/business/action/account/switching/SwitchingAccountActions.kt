/*
 * Runs account switching and logout for SwitchingAccountParams, holding the UserActions, broadcast
 * and Logout helper that Logout reads back through its parent. Both flows back up server users
 * with startSync, after an alert, before the active account changes.
 */
package com.evvitec.invoice.business.action.account.switching

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.account.user.UserActions
import com.evvitec.invoice.business.action.sync.SyncActions
import com.evvitec.invoice.business.broadcast.SwitchAccountBroadcast
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.account.SwitchingAccountParams
import com.evvitec.invoice.business.utilities.ConnectionDetector
import java.io.IOException

class SwitchingAccountActions(context: Context) : SimpleHelperParent(context) {


    val userActions: UserActions = UserActions(context)
    val broadcast: SwitchAccountBroadcast = SwitchAccountBroadcast

    val logOut: Logout

    /**
     * Kotlin initializes in declaration order, so the Logout built with this already sees
     * userActions and broadcast.
     */
    init {
        this.logOut = Logout(this)
    }


    @Throws(BusinessException::class, IOException::class)
    fun doProcessAsync(params: SwitchingAccountParams): Boolean {
        // Only SWITCHING and LOGOUT are handled; any other type throws a BusinessException.
        when (params.actionType) {
            SwitchingAccountParams.ActionType.SWITCHING -> return switchAccount(params.targetUser)
            SwitchingAccountParams.ActionType.LOGOUT -> return logOut.logOutUserSync(params)
            else -> throw BusinessException("Invalid action type. Code 965")
        }
    }


    @Throws(BusinessException::class)
    private fun switchAccount(user: User?): Boolean {
        if (!ConnectionDetector.isConnectingToInternet(context)) {
            throw BusinessException("No internet connection!")
        }
        val currentUser = userActions.getCurrentUserNullable()
        if (currentUser != null && userActions.isValidServerUser(currentUser)) {
            broadcast.sendAlert(context, "Taking backup for current user...")
            startSync(currentUser)
        }
        // A null target means no active account: after backing up the current user, every user is
        // disabled.
        if (user == null) {
            userActions.disableAllUsers()
            return true
        }

        if (userActions.isValidServerUser(user)) {
            broadcast.sendAlert(context, "Switching to new account...")
            startSync(user)
        }

        // The target becomes active whether or not it is a server user; only server users are
        // synced first.
        userActions.setUserAsActive(user._id)
        return true
    }

    //
    // sync
    //

    fun startSync(user: User): Boolean {
        // Each call builds a fresh SyncActions for this user, tagged with the switching-service
        // source, and returns its startSync result.
        val from = SyncActions.SyncFrom.SWITCHING_SERVICE
        val syncActions = SyncActions(context, user, from)
        return syncActions.startSync()
    }

}
