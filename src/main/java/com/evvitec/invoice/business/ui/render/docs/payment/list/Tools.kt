/*
 * Handles the actions of a statement's payment list: opening the payment editor for a new or
 * existing payment, refreshing after a save and offering a receipt email, confirming and
 * performing deletes, and launching the receipt share screen. Each action reads the statement id
 * and type from props and reaches its sibling helpers through parent.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import android.content.Intent

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.ui.activities.docs.payment.receipt.ReceiptShareActivity
import com.evvitec.invoice.business.ui.fragments.payment.PaymentEditorFragment

class Tools(parent: PaymentsSupportActions) : HelperChild(parent) {

    /**
     * A null payment id is the only thing that sets this call apart from editing an existing
     * payment.
     */
    fun openNewPaymentEditor() {
        openPaymentEditor(null)
    }

    fun openPaymentEditor(paymentId: String?) {
        val fragment = PaymentEditorFragment.newInstance(
                props.stmtId,
                props.stmtType, paymentId
        )
        // The fragment is added without a container, and commitAllowingStateLoss commits even
        // after the activity state is saved, at the risk of losing the transaction on restore.
        activity.supportFragmentManager
                .beginTransaction()
                .add(fragment, "show_payment_editor")
                .commitAllowingStateLoss()
    }

    fun openComposeIfNew(partialPayment: PartialPayment, isNewPayment: Boolean) {
        DelayUtils.delay300 {
            parent.views.populateViews()
            ToastMaker.showToastLong(activity, "Payment Saved.")
            // The receipt compose dialog opens only for a newly created payment on an invoice;
            // edits and other statement types just refresh and show the toast.
            if (isNewPayment && p.props.stmtType == StatementType.INVOICE) {
                // The `!!` throws if the saved payment still has no id.
                parent.receiptCompose.openComposeReceipt(props.stmtId, partialPayment._id!!)
            }
        }
    }

    fun deletePayment(partialPayment: PartialPayment) {
        val s = "Do you want to delete this payment '${FormatterUtil2.formatCurrency(partialPayment.paidAmt)}'?"
        parent.richAlertDialog.openWarnDialog(
                "Delete Payment",
                s, "Delete", "Cancel",
                object : RichAlertDialog.CustomListener {
                    override fun onClickPositive() {
                        // Deletion, refresh and toast happen only on the positive button; back and
                        // cancel leave the payment as it is.
                        parent.statementActions.payment.deletePartialAndRefresh(partialPayment, props.stmt)
                        parent.views.populateViews()
                        ToastMaker.showToastLong(activity, "Payment Deleted.")
                    }

                    override fun onBackPressed() {

                    }

                    override fun onClickNegative() {

                    }
                }
        )
    }

    fun openOtherSharingOptions(partialPayment: PartialPayment) {
        // ReceiptShareSupportActions reads the "payment_id" extra and throws if it is missing, so
        // all three extras must be kept in step with that reader.
        val intent = Intent(activity, ReceiptShareActivity::class.java)
        intent.putExtra(
                "invoice_id",
                props.stmtId
        )
        intent.putExtra(
                "payment_id",
                partialPayment._id
        )
        intent.putExtra(
                "statement_type",
                props.stmtType
        )
        activity.startActivity(intent)
    }

}
