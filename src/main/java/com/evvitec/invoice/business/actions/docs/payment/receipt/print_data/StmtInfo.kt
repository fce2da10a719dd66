/*
 * Sets the receipt's identifiers and heading: the invoice id as statement id, the payment id, and
 * the payment's creation date as text for the receipt number.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper

class StmtInfo(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendStmtInfo(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        val invoice = wrapper.invoice
        val payment = wrapper.partialPayment
        printData.stmtId = invoice._id
        printData.paymentId = payment._id
        printData.receiptNo = payment.createdDate.toString()
        // The heading is fixed text and does not depend on any setting.
        printData.letterHead = "Payment Receipt"
    }
}
