/*
 * Refreshes the visible home tabs through Tab.oneTapRefresh when a "sync_invoices_service"
 * broadcast reports ServiceProgress.SUCCESS. removeBroadCastReceiver passes the stored receiver,
 * which stays null until setBroadcastReceiver has run.
 */
package com.evvitec.invoice.business.ui.render.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.evvitec.invoice.business.broadcast.HelperBroadcast
import com.evvitec.invoice.business.const_types.ServiceProgress

class Broadcast(parent: MainSupportActions): HelperChild(parent) {

	private var myBroadcastReceiver: MyBroadcastReceiver? = null

	inner class MyBroadcastReceiver : BroadcastReceiver() {

		override fun onReceive(context: Context, intent: Intent?) {
			if (intent != null) {
				// A missing extra reads as 0, and any status other than SUCCESS is ignored.
				val status = intent.getIntExtra("progress_status", 0)

				if (status == ServiceProgress.SUCCESS) {
					Log.d("Main Activity", "On Receive... onRefresh main activity...")
					p.tab.oneTapRefresh()
				}
			}
		}
	}

	fun setBroadcastReceiver() {
		myBroadcastReceiver = MyBroadcastReceiver()
		HelperBroadcast.setBroadcastReceiver(activity, myBroadcastReceiver, "sync_invoices_service")
	}

	fun removeBroadCastReceiver() {
		HelperBroadcast.removeBroadcastReceiver(activity, myBroadcastReceiver)
	}
}
