/*
 * Hosts the account-switching screen and passes views, broadcasts and back handling to
 * AccountSwitcherSupportAction. supportAction is lateinit, so initObjects must run before any
 * other override uses it.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.account.switcher.AccountSwitcherSupportAction

class SwitchAccountsActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportAction: AccountSwitcherSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_account_switcher,true)
    }

    override fun initObjects() {
        supportAction = AccountSwitcherSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered here and removed in onStop, so broadcasts are handled only
        // while the screen is visible.
        supportAction.broadcastAct.setBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        supportAction.broadcastAct.removeBroadCastReceiver()
    }

    override fun onBackPressed() {
        // When the switcher reports a restart is required, back restarts the app instead of just
        // closing this screen.
        if (supportAction.tools.isBackRestartRequired()){
            supportAction.tools.restartApp()
        } else {
            super.onBackPressed()
        }
    }

    override fun getActivityTitle(): String {
        return "Switch Accounts"
    }

    override fun refreshViews() {

    }

}
