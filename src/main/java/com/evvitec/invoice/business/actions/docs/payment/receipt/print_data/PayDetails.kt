/*
 * Copies the partial payment from the wrapper into the receipt's payment block, with the paid
 * amount formatted as currency, the description trimmed and the payment date turned into readable
 * text.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.payment.PaymentUtil
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PayDetails(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendPaymentDetails(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        val payment = wrapper.partialPayment
        printData.payment.amt = FormatterUtil2.formatCurrency(payment.paidAmt)
        printData.payment.des = StringUtil.trim(payment.description)
        // PaymentUtil derives the method's display name from the method together with othersDes.
        printData.payment.method = PaymentUtil.getPaymentMethodDisplayName(payment.method, payment.othersDes)
        printData.payment.paidDate = FormatterUtil2.getReadableDate(payment.paymentDate)
    }
}
