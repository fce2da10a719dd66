/*
 * Registers a receiver for the "send_receipt_via_invoice_temple" broadcast and hands each received
 * intent to the parent's progress view, so receipt-sending progress shows on this screen.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evvitec.invoice.business.broadcast.HelperBroadcast

class BroadcastAct(parent: PaymentsSupportActions): HelperChild(parent) {

    private var myBroadcastReceiver: MyBroadcastReceiver? = null

    /**
     * Each call replaces the stored receiver, so only the latest one can later be removed; pair
     * every call with removeBroadCastReceiver.
     */
    fun setBroadcastReceiver() {
        myBroadcastReceiver = MyBroadcastReceiver()
        HelperBroadcast.setBroadcastReceiver(activity, myBroadcastReceiver, "send_receipt_via_invoice_temple")
    }

    /**
     * Unregisters the receiver created by the most recent setBroadcastReceiver call.
     */
    fun removeBroadCastReceiver() {
        HelperBroadcast.removeBroadcastReceiver(activity, myBroadcastReceiver)
    }

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            parent.progressView.updateProgressUI(intent)
        }
    }
}
