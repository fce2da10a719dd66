/*
 * Receives the initial-check broadcasts and passes each received intent to the progress helper.
 * setBroadcastReceiver hands one receiver to HelperBroadcast under the "bills_init_check" name,
 * and removeBroadCastReceiver unregisters it from the activity.
 */
package com.evvitec.invoice.business.ui.render.billing.init_check

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evvitec.invoice.business.broadcast.HelperBroadcast

class BroadcastInitBillCheck(parent: ActivitySupportActions) : HelperChild(parent) {
    private var myBroadcastReceiver: MyBroadcastReceiver? = null

    inner class MyBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            parent.progressActions.updateProgressUI(intent)
        }
    }

    fun setBroadcastReceiver() {
        // One receiver instance is reused across calls, so the object that was registered is the
        // same one later unregistered.
        if (myBroadcastReceiver == null) {
            myBroadcastReceiver = MyBroadcastReceiver()
        }
        HelperBroadcast.setBroadcastReceiver(parent.activity,
                myBroadcastReceiver, "bills_init_check")
    }

    fun removeBroadCastReceiver() {
        // Does nothing if setBroadcastReceiver was never called. The field is not cleared after
        // unregistering.
        myBroadcastReceiver?.let {
            parent.activity.unregisterReceiver(it)
        }
    }
}
