/*
 * Starts the switching service for the switch, logout and add-account actions. It also records in
 * props how the screen should react when the service reports back. Each action first needs a
 * network connection, then sets three flags and refreshes the list and overlay from the current
 * data and service state. Progress later reads autoFinishRestart and goToLogin to choose between
 * restartApp and restartWithLogin. The activity can query backBtnRestart through
 * isBackRestartRequired.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

import android.app.Activity
import android.content.Context
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.account.SwitchingAccountParams
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.ui.activities.account.AuthLoginActivity
import com.evvitec.invoice.business.ui.activities.initialize.InitActivity
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Tools(parent: AccountSwitcherSupportAction) : HelperChild(parent) {

    fun switchUser(targetUser: User) {

        val currentUser = p.userActions.currentUserNullable
        if (currentUser != null) {
            // Choosing the account that is already active skips the service and simply restarts
            // the app.
            if (StringUtil.equals(currentUser._id, targetUser._id)) {
                restartApp()
                return
            }
        }

        // The connection check comes after the same-user shortcut, so restarting into the current
        // account works offline.
        if (!ConnectionDetector.isConnectingToInternet((activity as Context?)!!)) {
            ToastMaker.showToastShort((activity as Context?)!!, "No internet connection!")
            return
        }

        val params = SwitchingAccountParams(targetUser, SwitchingAccountParams.ActionType.SWITCHING)

        MyServiceManager.startSwitchingService((activity as Context?)!!, params)

        p.props.backBtnRestart = true
        p.props.autoFinishRestart = true
        p.props.goToLogin = false
        p.views.populateViews()

    }

    fun logOutUser(targetUser: User, logoutOtherDevices: Boolean) {

        if (!ConnectionDetector.isConnectingToInternet((activity as Context?)!!)) {
            ToastMaker.showToastShort((activity as Context?)!!, "No internet connection!")
            return
        }

        val params = SwitchingAccountParams(targetUser, SwitchingAccountParams.ActionType.LOGOUT)
        params.logoutOtherDevices = logoutOtherDevices

        MyServiceManager.startSwitchingService((activity as Context?)!!, params)

        p.props.backBtnRestart = true
        // With autoFinishRestart false, a successful logout leaves the screen open and Progress
        // only refreshes the list.
        p.props.autoFinishRestart = false
        p.props.goToLogin = false
        p.views.populateViews()

    }

    fun addNewUser() {

        if (!ConnectionDetector.isConnectingToInternet((activity as Context?)!!)) {
            ToastMaker.showToastShort((activity as Context?)!!, "No internet connection!")
            return
        }

        // A null target with SWITCHING starts the add-account flow. Setting goToLogin to true
        // below makes a successful run end on the login screen.
        val params = SwitchingAccountParams(null, SwitchingAccountParams.ActionType.SWITCHING)
        MyServiceManager.startSwitchingService((activity as Context?)!!, params)
        LogUtils.debug("---service after ---")
        p.props.backBtnRestart = true
        p.props.autoFinishRestart = true
        p.props.goToLogin = true
        p.views.populateViews()
    }

    fun restartApp() {
        PageStarter.restartApp(activity as Activity, InitActivity::class.java)
    }

    /**
     * Progress calls this after a successful add-account run. It disables the stored users before
     * opening the login activity.
     */
    fun restartWithLogin() {
        p.userActions.disableAllUsers()
        PageStarter.restartApp(activity as Activity, AuthLoginActivity::class.java)
    }

    /**
     * Every action that starts the service sets this to true, and nothing here sets it back to
     * false.
     */
    fun isBackRestartRequired(): Boolean {
        return p.props.backBtnRestart
    }

}
