/*
 * Sets the receipt's identifiers: the invoice and payment ids, a receipt number taken as text from
 * the payment's createdDate, and a fixed "Payment Receipt" heading.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper

class StmtInfo(parent: ReceiptPrintDataActions) : HelperChild(parent) {
    fun appendStmtInfo(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        val stmt = wrapper.invoice
        val payment = wrapper.partialPayment

        printData.stmtId = stmt._id
        printData.paymentId = payment._id

        // TemplateInfo1 shows the same createdDate value as "Billing Ref".
        printData.receiptNo = "${payment.createdDate}"
        printData.letterHead = "Payment Receipt"
    }
}
