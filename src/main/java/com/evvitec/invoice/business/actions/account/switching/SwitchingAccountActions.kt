/*
 * Switches the active account or logs one out. doProcessAsync dispatches on the action type:
 * SWITCHING runs switchAccount here, and LOGOUT goes to the Logout helper, which calls back into
 * userActions, broadcast and startSync on this object. Before the account changes, each
 * server-backed user involved is synced as a backup, and progress alerts go out through
 * SwitchAccountBroadcast. Missing connectivity and unknown action types end in BusinessException.
 */
package com.evvitec.invoice.business.actions.account.switching

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.broadcast.SwitchAccountBroadcast
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.account.SwitchingAccountParams
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class SwitchingAccountActions(context: Context) : SimpleHelperParent(context) {
    val userActions = UserActions(context)
    val broadcast = SwitchAccountBroadcast
    /**
     * The Logout helper receives this object and reads its userActions, broadcast and context
     * through its parent reference.
     */
    val logOut = Logout(this)

    fun doProcessAsync(params: SwitchingAccountParams): Boolean {
        val actionType = params.actionType

        when (actionType) {
            SwitchingAccountParams.ActionType.SWITCHING -> {
                return switchAccount(params.targetUser)
            }
            SwitchingAccountParams.ActionType.LOGOUT -> return logOut.logOutUserSync(params)
            else -> throw BusinessException("Invalid action type. Code 965")
        }
    }

    /**
     * Connectivity is required even when the target is null. A null target means no account: after
     * the current user is backed up, every user is disabled and none is made active, yet the call
     * still returns true.
     */
    private fun switchAccount(targetUser: User?): Boolean {
        if (!ConnectionDetector.isConnectingToInternet(context)) {
            throw BusinessException("No internet connection!")
        }
        val currentUser = userActions.currentUserNullable

        // backup current user before switching to new login
        if (currentUser != null) {
            if (userActions.isValidServerUser(currentUser)) {
                broadcast.sendAlert(context, "Taking backup for current user...")
                // The sync result is not checked, so the switch goes ahead whatever the backup
                // returns.
                startSync(currentUser)
            }
        }

        // for empty user option
        if (targetUser == null) {
            userActions.disableAllUsers()
            return true
        }

        // sync target
        if (userActions.isValidServerUser(targetUser)) {
            broadcast.sendAlert(context, "Switching to new account...")
            startSync(targetUser)
        }

        // setUserAsActive disables all users first, so the target ends up as the one made active.
        // It throws if the id is not in the database.
        userActions.setUserAsActive(targetUser._id)
        return true
    }

    fun startSync(user: User): Boolean {
        // Each call builds a new SyncActions tagged as coming from the switching service. Callers
        // in this document ignore the returned flag.
        return SyncActions(context, user, SyncActions.SyncFrom.SWITCHING_SERVICE).startSync()
    }

}
