/*
 * Drives the loading overlay of the receipt share screen. Its visibility follows
 * SendReceiptService.isServiceRunning, and progress intents from BroadcastAct update the message
 * text, show toasts, or close the activity.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.const_types.ServiceProgress
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.services.statement.SendReceiptService
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Progress(parent: ReceiptShareSupportActions) : HelperChild(parent) {
    private val layoutLoading: LinearLayout = parent.activity.findViewById(R.id.layoutLoading)
    private val txtProgress: TextView = layoutLoading.findViewById(R.id.txtProgress)

    fun initProgressViews() {
        layoutLoading.visibility = View.GONE
    }

    /**
     * Visibility depends only on the service flag, so after a failure the overlay stays visible
     * until the service reports it has stopped.
     */
    fun populateProgressViews() {
        if (SendReceiptService.isServiceRunning) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }

    }

    fun updateProgressUI(intent: Intent?) {
        if (intent == null) return
        // A missing status defaults to 0, and the when then acts only if 0 equals one of the three
        // constants.
        val commandStatus = intent.getIntExtra("progress_status", 0)
        val message = StringUtil.trim(intent.getStringExtra("message"))
        // 4 shows the progress message, 2 finishes with a success toast, 3 shows the error
        when (commandStatus) {
            ServiceProgress.ALERT -> {
                txtProgress.text = message
                populateProgressViews()
            }
            ServiceProgress.SUCCESS -> {
                ToastMaker.showToastSuccess(parent.activity, message)
                // On success the screen finishes, so no further progress updates are shown.
                parent.activity.finish()
            }
            ServiceProgress.FAILED -> {
                ToastMaker.showToastError(parent.activity, message)
                populateProgressViews()
            }
        }
    }
}
