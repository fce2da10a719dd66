/*
 * Listens for the "sync_bills_account" broadcast while registered and passes each received intent
 * to the progress helper, which decides how the screen reacts.
 */
package com.evvitec.invoice.business.ui.render.account.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evvitec.invoice.business.broadcast.HelperBroadcast

class BroadcastAccountDetails(parent: AccountDetailsSupportActions) :
        HelperChild(parent) {
    private var myBroadcastReceiver: MyBroadcastReceiver? = null

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            parent.progressActions.updateProgressUI(intent)
        }
    }

    /**
     * The receiver is created once and reused, so removeBroadCastReceiver unregisters the same
     * instance that was registered here.
     */
    fun setBroadcastReceiver() {
        if (myBroadcastReceiver == null) {
            myBroadcastReceiver = MyBroadcastReceiver()
        }
        HelperBroadcast.setBroadcastReceiver(
                parent.activity,
                myBroadcastReceiver,
                "sync_bills_account"
        )
    }

    fun removeBroadCastReceiver() {
        // Does nothing if setBroadcastReceiver has never been called.
        myBroadcastReceiver?.let { parent.activity.unregisterReceiver(it) }
    }
}
