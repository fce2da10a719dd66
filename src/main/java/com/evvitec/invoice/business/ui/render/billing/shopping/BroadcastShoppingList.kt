/*
 * Listens for the "sync_bills_account" broadcast and passes each received intent to
 * progressActions.updateProgressUI. Registration and unregistration are separate calls the screen
 * has to pair.
 */
package com.evvitec.invoice.business.ui.render.billing.shopping

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evvitec.invoice.business.broadcast.HelperBroadcast

class BroadcastShoppingList(parent: ShoppingSupportActions) : HelperChild(parent) {
    private var myBroadcastReceiver: MyBroadcastReceiver? = null

    fun setBroadcastReceiver() {
        // The receiver is created only once, so unregistering removes the same instance that was
        // registered.
        if (myBroadcastReceiver == null) myBroadcastReceiver = MyBroadcastReceiver()
        HelperBroadcast.setBroadcastReceiver(activity, myBroadcastReceiver, "sync_bills_account")
    }

    fun removeBroadCastReceiver() {
        if (myBroadcastReceiver != null) activity.unregisterReceiver(myBroadcastReceiver)
    }

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            p.progressActions.updateProgressUI(intent)
        }
    }
}
