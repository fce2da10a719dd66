/*
 * Records partial payments against an invoice and then saves the invoice again through
 * Save.saveRegularInvoice, which recomputes paidAmt and balanceAmt from the stored payments. The
 * payment write must come first, or the recalculation would not include it. markInvoiceAsPaid
 * builds a payment equal to the current balance due.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.DateUtil

class Payment(parent: StatementActions) : HelperChild(parent) {

    /**
     * The invoice is saved after the payment so its aggregated totals include the new payment.
     */
    fun savePartialAndRefreshInvoice(partialPayment: PartialPayment, invoice: Invoice) {
        p.commonDAO.myPaymentDao.savePartialPaymentOnly(partialPayment, invoice._id)
        p.save.saveRegularInvoice(invoice)
    }

    /**
     * Deletes by payment id, then saves the invoice so its totals no longer count the removed
     * payment.
     */
    fun deletePartialAndRefresh(partialPayment: PartialPayment, invoice: Invoice) {
        p.commonDAO.myPaymentDao.deletePartialPayment(partialPayment._id)
        p.save.saveRegularInvoice(invoice)

    }

    /**
     * Throws BusinessException when no invoice exists for the id.
     */
    fun markInvoiceAsPaid(invoiceId: String) {

        /* invoice should exist to apply any payment */
        val invoiceDB = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)
                ?: throw BusinessException("Invoice is invalid. Code 985")

        /* aggregate the results */
        val result = p.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoiceDB)

        /* create partial payment to perform this mark as paid operation */
        val partialPayment = PartialPayment()
        partialPayment.paymentDate = DateUtil.getCurrentTimestamp()
        // The payment amount is the aggregated balance due, so a balanceDue of "60" saves a
        // payment of "60".
        partialPayment.paidAmt = result.balanceDue
        partialPayment.method = "m1"
        // Non-null because the invoice was loaded by this id above.
        p.commonDAO.myPaymentDao.savePartialPaymentOnly(partialPayment, invoiceDB._id!!)

        /* After successful save refresh the invoice entity resultset */
        p.save.saveRegularInvoice(invoiceDB)
    }

}
