/*
 * Logs a user out through the parent SwitchingAccountActions, reached as p. It requires
 * connectivity, backs up a server user with the parent's sync, and optionally ends the user's
 * sessions on other devices. Only then does it remove the login locally, so a failed remote logout
 * throws and the user stays signed in here.
 */
package com.evvitec.invoice.business.action.account.switching

import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.api.ApiClientAuth
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.account.SwitchingAccountParams
import com.evvitec.invoice.business.utilities.ConnectionDetector
import java.io.IOException

class Logout(parent: SwitchingAccountActions) : HelperChild(parent) {


    @Throws(BusinessException::class, IOException::class)
    fun logOutUserSync(params: SwitchingAccountParams): Boolean {
        val targetUser = params.targetUser
        // Connectivity is checked before the null test, so an offline call throws even without a
        // target; a null target then returns false.
        if (!ConnectionDetector.isConnectingToInternet(p.context)) {
            throw BusinessException("No internet connection!")
        }
        if (targetUser == null) {
            return false
        }
        if (p.userActions.isValidServerUser(targetUser)) {
            p.broadcast.sendAlert(p.context, "Taking backup for logging out...")
            p.startSync(targetUser)
        }

        if (params.logoutOtherDevices) {
            if (!logoutOtherDevicesSync(targetUser)) {
                throw BusinessException("Unable to logout other devices.")
            }
        }

        p.userActions.logoutUserLocally(targetUser._id)
        return true
    }

    // Logs the user out on all other devices through the server
    @Throws(IOException::class)
    private fun logoutOtherDevicesSync(user: User): Boolean {

        val api = ApiClientAuth(user).api
        val response = api.logoutDevices().execute()
        // A false result makes logOutUserSync throw instead of logging out locally.
        return ApiActions.isResultSuccessWithAuth(p.context, user, response)

    }
}
