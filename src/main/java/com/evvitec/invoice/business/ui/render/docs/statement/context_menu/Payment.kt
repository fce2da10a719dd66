/*
 * Opens the payment editor and the receipt compose dialog for a statement, and turns a confirmed
 * compose into a SendReceiptService run. The compose listener refuses to start while a run is
 * active. Otherwise it builds SendEmailParams, starts the service and refreshes the parent's
 * views.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.MyApp
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.parcels.statement.SendEmailParams
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.services.statement.SendReceiptService
import com.evvitec.invoice.business.ui.fragments.payment.PaymentEditorFragment
import com.evvitec.invoice.business.ui.fragments.payment.ReceiptEmailFragment

class Payment(parent: StatementMenuSupportActions) : HelperChild(parent) {


    fun openNewPaymentEditor() {

        val mt = PaymentEditorFragment.newInstance(
            p.invoiceId, p.statementType, null
        )


        // The editor is added as a child of the host fragment. commitAllowingStateLoss lets the
        // commit go through even after state was saved, but the change may then be lost on
        // restore.
        p.fr.childFragmentManager.beginTransaction().add(
            mt as Fragment, "show_payment_editor"
        ).commitAllowingStateLoss()
    }

    fun openComposeReceipt(invoiceId: String, paymentId: String) {
        val fr = ReceiptEmailFragment.newInstance(
            invoiceId, paymentId
        )
        fr.setShowOtherSharingOptions(true)

        fr.setMyListener(object : ReceiptEmailFragment.MyListener {
            override fun sendReceipt(
                invoiceId: String,
                paymentId: String,
                emailMultiStr: String
            ) {
                // Only one send can run at a time: while the service flag is set, the request is
                // dropped with a toast rather than queued.
                if (SendReceiptService.isServiceRunning) {
                    ToastMaker.showToastLong(
                        activity,
                        "Pending process under queue. Please try again."
                    )
                    return
                }

                MyServiceManager.startSendReceiptService(
                    MyApp.getContext(),
                    buildSendParams(invoiceId, paymentId, emailMultiStr)
                )

                parent.views.populateViews()
            }

            // Cancel dismisses the host fragment p.fr, not only the compose dialog.
            override fun onCancel() {
                p.fr.dismissAllowingStateLoss()
            }
        })

        // The compose dialog goes on the activity's fragment manager, unlike the editor, which
        // uses the host's child manager.
        val fm = parent.activity.supportFragmentManager
        fr.show(fm, "show_receipt_compose")
    }

    private fun buildSendParams(
        invoiceId: String, paymentId: String, emailMultiStr: String
    ): SendEmailParams {
        // Subject and message are left empty and attachment is switched on. The invoice id goes
        // into stmtId, and the reply-to address comes from the parent's email actions, read from
        // the data holder.
        val sendEmailParams = SendEmailParams()
        sendEmailParams.stmtId = invoiceId
        sendEmailParams.paymentId = paymentId
        sendEmailParams.replyTo = parent.emailActions.getReplyToEmail(
            p.dataHolderActions.dataHolderSafe
        )
        sendEmailParams.recipients = emailMultiStr
        sendEmailParams.setSubject("")
        sendEmailParams.setMessage("")
        sendEmailParams.setAttach(true)
        return sendEmailParams
    }
}
