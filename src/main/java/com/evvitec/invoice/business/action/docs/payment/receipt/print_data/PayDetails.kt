/*
 * Copies the payment section of the receipt from the partial payment. It sets the paid amount as
 * currency, the trimmed description, a method display name built by PaymentUtil from method and
 * othersDes, and the payment date in readable form.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.action.docs.payment.PaymentUtil
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.StringUtil

class PayDetails(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendPaymentDetails(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        val pp = wrapper.partialPayment
        printData.payment.amt = FormatterAction.formatCurrency(pp.paidAmt)
        printData.payment.des = StringUtil.trim(pp.description)
        printData.payment.method =
            PaymentUtil.getPaymentMethodDisplayName(pp.method, pp.othersDes)
        printData.payment.paidDate = FormatterAction.getReadableDate(pp.paymentDate)
    }
}
