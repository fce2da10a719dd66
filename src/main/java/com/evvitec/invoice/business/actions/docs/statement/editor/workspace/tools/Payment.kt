/*
 * Records partial payments against an invoice and then re-saves that invoice through
 * p.save.saveRegularInvoice, which recalculates and stores its totals. Each method changes the
 * payment row first and saves the invoice last, so the recalculation runs after the payment
 * change.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.DateUtil

class Payment (parent: StatementActions) : HelperChild(parent) {

    //PARTIAL PAYMENT
    fun savePartialAndRefreshInvoice(partialPayment: PartialPayment, invoice: Invoice) {
        p.commonDAO.myPaymentDao.savePartialPaymentOnly(partialPayment, invoice._id)
        p.save.saveRegularInvoice(invoice)
    }

    fun deletePartialAndRefresh(partialPayment: PartialPayment, invoice: Invoice) {
        p.commonDAO.myPaymentDao.deletePartialPayment(partialPayment._id)
        p.save.saveRegularInvoice(invoice)
    }

    /**
     * Throws BusinessException if no stored invoice has this id; otherwise adds one payment for
     * the whole balance due.
     */
    fun markInvoiceAsPaid(invoiceId: String) {

        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)
            ?: throw BusinessException("Invoice is invalid. Code 985")

        //mark as paid
        //get invoice balance
        val invoiceResult = p.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoice)

        val payment = PartialPayment()
        payment.paymentDate = DateUtil.getCurrentTimestamp()
        // The paid amount is the aggregated balanceDue at this moment, so a balance of 40 becomes
        // a payment of 40, dated now.
        payment.paidAmt = invoiceResult.balanceDue
        payment.method = "m1"

        // The payment is stored under the invoice's _id and the invoice is then re-saved.
        p.commonDAO.myPaymentDao.savePartialPaymentOnly(payment, invoice._id)
        p.save.saveRegularInvoice(invoice)
    }

}
