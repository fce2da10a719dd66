/*
 * Shows account details, handing view setup and filling to AccountDetailsSupportActions through
 * the initObjects, initViews and populateViews hooks. A user without a valid server account is
 * sent to sign-up and this screen is closed. While the screen is started, the account-details
 * broadcast receiver and billing auto-refresh stay active, and views are refilled on every resume
 * after the first.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.content.Intent
import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.AccountAbstract
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.ui.render.account.details.AccountDetailsSupportActions

class AccountActivity : AccountAbstract() {
    //region @Fields
    private lateinit var supportActions: AccountDetailsSupportActions
    /**
     * Stays true until the first onResume, so only later resumes, such as returning from another
     * screen, refill the views.
     */
    private var onLoad = true
    //endregion

    //region @LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_account, false)
        val userActions = UserActions(this)
        val readUser = userActions.currentUserNullable
        if (readUser == null || !userActions.isValidServerUser(readUser)) {
            // The check runs after initializeInterfaces, so the layout is already set up before a
            // user without a valid server account is redirected and this activity is finished.
            startActivity(Intent(this, AuthSignUpActivity::class.java))
            finish()
        }
    }

    override fun initObjects() {
        supportActions = AccountDetailsSupportActions(this)
    }

    override fun initViews() {
        supportActions.initViews()
    }

    override fun populateViews() {
        supportActions.populateViews()
    }

    override fun onResume() {
        super.onResume()
        if (!onLoad) {
            supportActions.populateViews()
        }
        onLoad = false
    }

    override fun onStart() {
        super.onStart()
        supportActions.broadcastAccountDetails.setBroadcastReceiver()
        // Auto-refresh starts on each onStart and is disposed in onStop, keeping billing work tied
        // to the visible period.
        supportActions.subscriptionActions.refreshBilling.autoRefresh()
    }

    override fun onStop() {
        super.onStop()
        supportActions.broadcastAccountDetails.removeBroadCastReceiver()
        supportActions.subscriptionActions.refreshBilling.disposePlayBilling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Billing is disposed again here, so a normal exit calls disposePlayBilling twice, once
        // from onStop and once from onDestroy.
        supportActions.subscriptionActions.refreshBilling.disposePlayBilling()
    }
    //endregion

    //region @Overridden
    override fun refreshViews() {}
    override fun getActivityTitle(): String? {
        return "Account Details"
    }
    //endregion
}
