/*
 * Listens for broadcasts with the action "send_receipt_via_invoice_temple" while the receipt share
 * screen is active and passes each received intent to Progress, which updates the loading UI.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evvitec.invoice.business.broadcast.HelperBroadcast

class BroadcastAct(parent: ReceiptShareSupportActions) : HelperChild(parent) {
    private var myBroadcastReceiver: MyBroadcastReceiver? = null
    fun setBroadcastReceiver() {
        myBroadcastReceiver = MyBroadcastReceiver()
        HelperBroadcast.setBroadcastReceiver(
                activity,
                myBroadcastReceiver,
                "send_receipt_via_invoice_temple"
        )
    }

    /**
     * This must be paired with an earlier setBroadcastReceiver call, because until then the stored
     * receiver is still null.
     */
    fun removeBroadCastReceiver() {
        HelperBroadcast.removeBroadcastReceiver(activity, myBroadcastReceiver)
    }

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            parent.progress.updateProgressUI(intent)
        }
    }
}
