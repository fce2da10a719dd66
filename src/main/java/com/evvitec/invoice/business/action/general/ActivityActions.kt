/*
 * Decides which start screen to open and returns an integer code: 1 main, 2 data update, 3 login,
 * 4 signup, 5 switching, 7 force sync, 8 init billing response. chooseInitActivity checks its
 * conditions in a fixed order, so earlier ones win. Only a logged-in, non-temporary user with no
 * forced input or sync reaches getMainActivityFlow.
 */
package com.evvitec.invoice.business.action.general

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.account.user.UserActions
import com.evvitec.invoice.business.action.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.action.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.services.SwitchingService
import com.evvitec.invoice.business.utilities.LogUtils

class ActivityActions(context: Context) : SimpleHelperParent(context) {

    private val tag = "ActivityActions"
    private val userActions = UserActions(context)
    private val prefActions = LocalPrefActions(context)

    fun chooseInitActivity(): Int {
        val currentUser = userActions.currentUserNullable
        return when {
            currentUser != null -> {

                // A running switching service takes priority over every user state, including
                // temporary and logged-out users.
                if(SwitchingService.isServiceRunning()) {
                    LogUtils.debug(tag, "Switching service is running...")
                    5 // switching act
                }
                else {
                    when {

                        // Temp is checked before login status, so a temporary user goes to signup
                        // even when logged in.
                        currentUser.isTemp -> {
                            LogUtils.debug(tag, "Temp user..")
                            4 // signup
                        }

                        !currentUser.isLoggedIn -> {
                            LogUtils.debug(tag, "User not logged in..")
                            3 // login
                        }

                        else -> {
                            // The user id must be set here, because a null _id throws. Force input
                            // is checked before force sync, so with both set the result is 2.
                            val localPref = prefActions.getLocalPrefSafe(currentUser._id!!)
                            when {
                                localPref.forceInput -> {
                                    LogUtils.debug(tag, "Force input is active")
                                    2 // data update
                                }

                                localPref.forceSync -> {
                                    LogUtils.debug(tag, "Force sync is active")
                                    7 // force sync
                                }

                                else -> getMainActivityFlow()
                            }
                        }
                    }
                }
            }

            // With no current user, go to switching when any user exists, and to signup otherwise.
            userActions.isUsersExist -> {
                LogUtils.debug(tag, "Go to switch...")
                5 // switching act
            }

            else -> {
                LogUtils.debug(tag, "Go to signUp...")
                4 // signup
            }
        }
    }

    private fun getMainActivityFlow(): Int {

        // ***** BILLING REQUEST CHECK IN INIT **********
        val billRequestActions = BillingRequestActions(context, userActions.currentUser)
        // The bill check is queried before the SYNC flag is read, so it runs even when syncing is
        // off; code 8 needs both to be true.
        val init_bill_check = billRequestActions.queryRequest.goInitBillCheck()
        LogUtils.debug(tag, "Success flow...")

        return when {
            ConfigUtils.CONFIG.flags.SYNC && init_bill_check -> {
                LogUtils.debug(tag, "Billing init check..")
                8 // init billing response
            }
            else -> {
                LogUtils.debug(tag, "Main activity...")
                1 // go to main activity
            }
        }
    }

}
