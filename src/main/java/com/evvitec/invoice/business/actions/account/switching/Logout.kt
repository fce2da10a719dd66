/*
 * Logs out one chosen account. It first requires a network connection and returns false if there
 * is no target user. Otherwise it backs the user up through the parent's sync, optionally asks the
 * server to end that user's sessions on other devices, and then marks the user logged out in the
 * local database. Failures surface as BusinessException.
 */
package com.evvitec.invoice.business.actions.account.switching

import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.api.ApiClientAuth
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.account.SwitchingAccountParams
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class Logout(parent: SwitchingAccountActions) : HelperChild(parent) {

    fun logOutUserSync(params: SwitchingAccountParams): Boolean {
        val targetUser = params.targetUser

        // Connectivity is checked before the null check, so with no connection even a null target
        // throws instead of returning false.
        if (!ConnectionDetector.isConnectingToInternet(p.context)) {
            throw BusinessException("No internet connection!")
        }
        if (targetUser == null) {
            return false
        }

        val currentUser = targetUser

        // backup user before logging out
        if (p.userActions.isValidServerUser(currentUser)) {
            p.broadcast.sendAlert(p.context, "Taking backup for logging out...")
            p.startSync(currentUser)
        }
        // logout other devices
        if (params.logoutOtherDevices) {
            // A false result aborts before the local logout, so the user stays logged in locally.
            val result = logoutOtherDevicesSync(currentUser)
            if (!result) {
                throw BusinessException("Unable to logout other devices.")
            }
        }

        // This only sets isLoggedIn to false; the stored token and the active flag are left as
        // they are.
        p.userActions.logoutUserLocally(currentUser._id)
        return true
    }

    private fun logoutOtherDevicesSync(user: User): Boolean {
        val api = ApiClientAuth(user).API
        val response = api.logoutDevices().execute()

        // ApiActions judges success from both the user and the response, and Logout treats a false
        // result as a failure.
        return ApiActions.isResultSuccessWithAuth(p.context, user, response)
    }

}
