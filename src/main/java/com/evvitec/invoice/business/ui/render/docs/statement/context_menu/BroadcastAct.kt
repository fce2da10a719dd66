/*
 * Forwards every broadcast received under a fixed action name to ProgressView.updateProgressUI.
 * setBroadcastReceiver creates a new receiver and registers it through HelperBroadcast.
 * removeBroadCastReceiver unregisters that same stored instance, so it is meant to follow a set
 * call.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evvitec.invoice.business.broadcast.HelperBroadcast

class BroadcastAct(parent: StatementMenuSupportActions) : HelperChild(parent) {

    private var myBroadcastReceiver: MyBroadcastReceiver? = null

    fun setBroadcastReceiver() {
        myBroadcastReceiver = MyBroadcastReceiver()
        HelperBroadcast.setBroadcastReceiver(
            activity,
            myBroadcastReceiver,
            "send_receipt_via_invoice_temple"
        )
    }

    fun removeBroadCastReceiver() {
        HelperBroadcast.removeBroadcastReceiver(activity, myBroadcastReceiver)
    }

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            parent.progressView.updateProgressUI(intent)
        }
    }
}
