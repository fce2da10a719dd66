/*
 * Picks an integer code for the first screen flow to start, judged from the current user, whether
 * SwitchingService is running, that user's local preferences and a billing check.
 * chooseInitActivity tests these conditions in a fixed priority order, and the first one that
 * matches decides the code. Only a logged-in, non-temp user with neither forced flag set reaches
 * getMainActivityFlow, which asks the billing actions for the last decision.
 */
package com.evvitec.invoice.business.actions.general

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.entity.LocalPref
import com.evvitec.invoice.business.services.SwitchingService
import com.evvitec.invoice.business.utilities.lib.LogUtils

class ActivityActions(context: Context) : SimpleHelperParent(context) {

    private val tag = "ActivityActions"

    private val userActions = UserActions(context)

    private val prefActions = LocalPrefActions(context)

    /**
     * Returns 5, 4, 3, 2, 7, 1 or 8. Order matters: a temp user while the service runs still gets
     * 5, and a user with both forceInput and forceSync set gets 2, because forceInput is tested
     * first.
     */
    fun chooseInitActivity(): Int {
        val currentUser = userActions.currentUserNullable
        return if (currentUser != null) {
            // switching service is running
            if(SwitchingService.isServiceRunning()) {
                LogUtils.debug(tag, "Switching service is running...")
                5
            }
            // temp user
            else if(currentUser.isTemp) {
                LogUtils.debug(tag, "Temp user..")
                4
            }
            // user not logged in
            else if(!currentUser.isLoggedIn) {
                LogUtils.debug(tag, "User not logged in..")
                3
            }
            else {
                // Preferences are read only here, so they never affect temp, logged-out or missing
                // users.
                val localPref: LocalPref = prefActions.getLocalPrefSafe(currentUser._id)
                // input forced by local pref
                if(localPref.forceInput) {
                    LogUtils.debug(tag, "Force input is active")
                    2
                }
                // sync forced
                else if(localPref.forceSync) {
                    LogUtils.debug(tag, "Force sync is active")
                    7
                }
                // logged in user, continue with the main flow
                else {
                    getMainActivityFlow()
                }
            }

        } else {
            // no current user, check for previous users..
            if(userActions.isUsersExist) {
                LogUtils.debug(tag, "Go to switch...")
                5
            } else {
                LogUtils.debug(tag, "Go to signUp...")
                4
            }

        }
    }

    /**
     * goInitBillCheck runs on every call, even when the SYNC flag is off, because it is evaluated
     * before the condition. The result is 8 only when both SYNC and the check are true; otherwise
     * it is 1.
     */
    private fun getMainActivityFlow(): Int {
        val action = BillingRequestActions(context, userActions.currentUser).queryRequest
        val billCheckFlag = action.goInitBillCheck()
        LogUtils.debug(tag, "Success flow...")
        return if(ConfigUtils.CONFIG.flags.SYNC && billCheckFlag) {
            LogUtils.debug(tag, "Billing init check..")
            8
        } else {
            LogUtils.debug(tag, "Main activity...")
            1
        }
    }

}
