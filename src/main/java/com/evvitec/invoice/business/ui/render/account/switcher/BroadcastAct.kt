/*
 * Registers a receiver for "switch_account_service" broadcasts and forwards each intent to
 * Progress, so the loading view follows the switching service. Call setBroadcastReceiver before
 * removeBroadCastReceiver, because removal passes whichever receiver was stored last.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evvitec.invoice.business.broadcast.HelperBroadcast

class BroadcastAct(parent: AccountSwitcherSupportAction) : HelperChild(parent) {

    private var myBroadcastReceiver: BroadcastReceiver? = null

    fun setBroadcastReceiver() {
        myBroadcastReceiver = MyBroadcastReceiver()
        HelperBroadcast.setBroadcastReceiver(
                (activity as Activity?)!!, myBroadcastReceiver as MyBroadcastReceiver, "switch_account_service")
    }

    fun removeBroadCastReceiver() {
        HelperBroadcast.removeBroadcastReceiver((activity as Activity?)!!, myBroadcastReceiver as MyBroadcastReceiver?)
    }


    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Progress reads the intent's status extra and decides whether to update the message,
            // refresh the list or restart.
            parent!!.progress.updateProgressUI(intent)
        }
    }
}
