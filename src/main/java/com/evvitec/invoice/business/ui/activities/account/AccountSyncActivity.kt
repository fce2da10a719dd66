/*
 * Shows sync details through AccountSyncSupportActions, whose views part sets up and fills the
 * screen. Its broadcast receiver is registered from onStart to onStop. When isForceSync is true,
 * each onStart also starts the sync service.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.AccountAbstract
import com.evvitec.invoice.business.ui.render.account.sync.AccountSyncSupportActions

class AccountSyncActivity : AccountAbstract() {
    //region @Fields
    private lateinit var supportActions: AccountSyncSupportActions
    //endregion

    //region @LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_account_sync, true)
    }

    override fun initObjects() {
        supportActions = AccountSyncSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered before the sync service may be started below, so broadcasts
        // from that sync arrive while it is active.
        supportActions.broadcastAct.setBroadcastReceiver()
        // onStart runs on every return to the foreground, so a sync starts again each time while
        // isForceSync reads true.
        if (isForceSync) {
            supportActions.tools.startSyncService()
        }
    }

    override fun onStop() {
        super.onStop()
        supportActions.broadcastAct.removeBroadCastReceiver()
    }
    //endregion

    //region @Overridden
    override fun refreshViews() {}
    override fun getActivityTitle(): String? {
        return "Sync Details"
    }
    //endregion
}
