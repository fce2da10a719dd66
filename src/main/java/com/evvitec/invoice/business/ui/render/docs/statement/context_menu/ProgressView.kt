/*
 * Switches the statement menu between its content and loading layouts and reacts to progress
 * intents. populateProgressViews sets visibility from SendReceiptService.isServiceRunning and
 * p.hideContent. updateProgressUI handles the result: on success or failure it shows a toast and
 * dismisses the host fragment, and on an alert it shows the message and reruns
 * populateProgressViews.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.const_types.ServiceProgress
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.services.statement.SendReceiptService
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ProgressView(parent: StatementMenuSupportActions) : HelperChild(parent) {

    /**
     * All three views are looked up when the object is built, so p.fr.parentView must already be
     * inflated by then.
     */
    private var layoutLoading: LinearLayout =
        p.fr.parentView.findViewById(R.id.layoutLoading)
    private var layoutContent: LinearLayout =
        p.fr.parentView.findViewById(R.id.layoutContent)

    private var txtProgress: TextView =
        p.fr.parentView.findViewById(R.id.txtProgress)

    fun initProgressViews() {
        layoutLoading.visibility = View.GONE
    }

    fun populateProgressViews() {
        // clear progress text
        if (!SendReceiptService.isServiceRunning && p.hideContent) {
            txtProgress.text = ""
        }

        // Content shows only when nothing is running and hideContent is false. For example,
        // running true with hideContent false still shows loading.
        if (!SendReceiptService.isServiceRunning && !p.hideContent) {
            // show content
            layoutLoading.visibility = View.GONE
            layoutContent.visibility = View.VISIBLE
        } else {
            // show progress
            layoutLoading.visibility = View.VISIBLE
            layoutContent.visibility = View.GONE
        }
    }

    fun updateProgressUI(intent: Intent?) {
        if (intent == null) {
            return
        }
        // A missing status extra reads as 0, and any status other than the three handled below is
        // ignored.
        val progressStatus = intent.getIntExtra("progress_status", 0)
        val message = StringUtil.trim(intent.getStringExtra("message"))

        when (progressStatus) {
            ServiceProgress.SUCCESS -> {
                ToastMaker.showToastSuccess(activity, message)
                p.fr.dismissAllowingStateLoss()
            }

            ServiceProgress.FAILED -> {
                ToastMaker.showToastError(activity, message)
                p.fr.dismissAllowingStateLoss()
            }

            ServiceProgress.ALERT -> {
                txtProgress.text = message
                populateProgressViews()
            }
        }
    }
}
