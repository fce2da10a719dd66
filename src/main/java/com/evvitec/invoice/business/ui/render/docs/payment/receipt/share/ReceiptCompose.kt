/*
 * Opens the receipt email dialog for a payment and, when the user sends, starts SendReceiptService
 * with the entered recipients. It refuses while a send is already running, and later progress
 * arrives through BroadcastAct and Progress.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.parcels.statement.SendEmailParams
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.services.statement.SendReceiptService
import com.evvitec.invoice.business.ui.fragments.payment.ReceiptEmailFragment

class ReceiptCompose(parent: ReceiptShareSupportActions) : HelperChild(parent) {

    fun openComposeReceipt(invoiceId: String, paymentId: String) {
        val fragment = ReceiptEmailFragment.newInstance(invoiceId, paymentId)
        fragment.setMyListener(object : ReceiptEmailFragment.MyListener {
            override fun sendReceipt(invoiceId: String, paymentId: String, emailMultiStr: String) {
                // This guard allows only one send at a time; a second request is dropped with a
                // toast and must be retried by the user.
                if (SendReceiptService.isServiceRunning) {
                    ToastMaker.showToastLong(activity, "Pending process under queue. Please try again.")
                    return
                }
                MyServiceManager.startSendReceiptService(
                        activity,
                        buildSendParams(invoiceId, paymentId, emailMultiStr)
                )
                // Re-evaluates the loading overlay from isServiceRunning right after the start
                // request.
                parent.progress.populateProgressViews()
            }

            override fun onCancel() {

            }
        })
        fragment.show(parent.activity.supportFragmentManager, "show_receipt_compose")
    }

    /**
     * Fills the service parameters: the ids and recipients come from the dialog, the reply-to
     * address comes from EmailActions using the data holder, the subject and message are left
     * empty, and attach is set to true.
     */
    private fun buildSendParams(invoiceId: String, paymentId: String, emailMultiStr: String): SendEmailParams {
        val params = SendEmailParams()
        params.stmtId = invoiceId
        params.paymentId = paymentId
        params.replyTo = parent.emailActions.getReplyToEmail(p.dataHolderActions.dataHolderSafe)
        params.recipients = emailMultiStr
        params.subject = ""
        params.message = ""
        params.attach = true
        return params
    }
}
