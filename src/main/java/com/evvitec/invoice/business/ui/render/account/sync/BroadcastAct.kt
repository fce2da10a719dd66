/*
 * Listens for the sync service's broadcasts and turns each one into a view refresh followed by a
 * progress update on the sync screen.
 */
package com.evvitec.invoice.business.ui.render.account.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evvitec.invoice.business.broadcast.HelperBroadcast
import com.evvitec.invoice.business.utilities.lib.LogUtils

class BroadcastAct(parent: AccountSyncSupportActions) : HelperChild(parent) {

    private var myBroadcastReceiver: MyBroadcastReceiver? = null

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        /**
         * Refreshes the views before reading the status, so any toast or screen change caused by
         * the intent follows an up-to-date display.
         */
        override fun onReceive(context: Context, intent: Intent) {
            LogUtils.debug("sync-broadcast", "on-receive")

            p.views.populateViews()
            p.progress.updateProgressUI(intent)
        }
    }

    /**
     * The field keeps only the latest receiver, so pair each call with removeBroadCastReceiver.
     */
    fun setBroadcastReceiver() {
        myBroadcastReceiver = MyBroadcastReceiver()
        HelperBroadcast.setBroadcastReceiver(getActivity(), myBroadcastReceiver, "sync_invoices_service")
    }

    fun removeBroadCastReceiver() {
        HelperBroadcast.removeBroadcastReceiver(getActivity(), myBroadcastReceiver)
    }

}
