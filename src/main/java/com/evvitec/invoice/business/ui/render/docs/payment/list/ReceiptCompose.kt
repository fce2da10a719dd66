/*
 * Opens a receipt email dialog for one payment. When the user confirms, it starts
 * SendReceiptService with parameters built from the invoice, the payment, the recipients and the
 * user's reply-to address. Only one send runs at a time, so a request made while the service is
 * running is refused with a toast. After starting the service, the parent's views are repopulated.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.parcels.statement.SendEmailParams
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.services.statement.SendReceiptService
import com.evvitec.invoice.business.ui.fragments.payment.ReceiptEmailFragment

class ReceiptCompose(parent: PaymentsSupportActions): HelperChild(parent) {

    fun openComposeReceipt(invoiceId: String, paymentId: String) {
        val receiptEmailFragment = ReceiptEmailFragment.newInstance(invoiceId, paymentId).also { fragment ->
            fragment.isShowOtherSharingOptions = true
            fragment.myListener = object : ReceiptEmailFragment.MyListener {
                override fun sendReceipt(invoiceId: String, paymentId: String, emailMultiStr: String) {
                    if (SendReceiptService.isServiceRunning) {
                        ToastMaker.showToastLong(activity, "Pending process under queue. Please try again.")
                    } else {
                        MyServiceManager.startSendReceiptService(activity, buildSendParams(invoiceId, paymentId, emailMultiStr))
                        parent.views.populateViews()
                    }
                }
                override fun onCancel() {

                }
            }
        }
        // The tag identifies this dialog in the fragment manager.
        receiptEmailFragment.show(parent.activity.supportFragmentManager, "show_receipt_compose")
    }


    /**
     * Subject and message are left empty and attach is on; recipients is the string returned by
     * the dialog, passed through unchanged.
     */
    private fun buildSendParams(invoiceId: String, paymentId: String, emailMultiStr: String) : SendEmailParams = SendEmailParams().also { params ->
        params.stmtId = invoiceId
        params.paymentId = paymentId
        params.replyTo = parent.emailActions.getReplyToEmail(p.dataHolderActions.dataHolderSafe)
        params.recipients = emailMultiStr
        params.subject = ""
        params.message = ""
        params.attach = true
    }


}
