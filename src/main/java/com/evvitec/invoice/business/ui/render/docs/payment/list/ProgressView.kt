/*
 * Shows a loading panel while SendReceiptService runs and reacts to its progress broadcasts.
 * updateProgressUI reads a status code and a message from the intent. On success it shows a toast
 * and closes the screen. On failure it shows an error toast and resyncs the panel with the service
 * flag. An alert shows the message as progress text.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.const_types.ServiceProgress
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.services.statement.SendReceiptService
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ProgressView(parent: PaymentsSupportActions) : HelperChild(parent) {

    private val layoutLoading: LinearLayout = activity.findViewById(R.id.layoutLoading)
    private val txtProgress: TextView = activity.findViewById(R.id.txtProgress)

    fun initProgressViews() {
        layoutLoading.visibility = View.GONE
    }

    /**
     * Visibility follows the service's running flag rather than the last broadcast received.
     */
    fun populateProgressViews() {
        if(SendReceiptService.isServiceRunning) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }
    }


    fun updateProgressUI(intent: Intent?) {
        if (intent == null) {
            return
        }
        val progressStatus = intent.getIntExtra("progress_status", 0)
        val message = StringUtil.trim(intent.getStringExtra("message"))


        // 2 = finished, 3 = error, 4 = running
        when (progressStatus) {
            // Statuses other than these three leave the screen unchanged.
            ServiceProgress.SUCCESS -> {
                ToastMaker.showToastSuccess(activity, message)
                activity.finish()
            }
            ServiceProgress.FAILED -> {
                ToastMaker.showToastError(activity, message)
                populateProgressViews()
            }
            ServiceProgress.ALERT -> {
                txtProgress.text = message
                populateProgressViews()
            }
        }
    }


}
