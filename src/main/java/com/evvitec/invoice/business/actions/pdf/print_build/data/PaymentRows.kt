/*
 * Builds the "paid" rows for an invoice's summary table. getPaidListRow gives a single total-paid
 * row from the invoice result unless the data holder asks for all payments. In that case it gives
 * one row per partial payment from the payment DAO, falling back to the single row when there are
 * none. Every row passes through buildRow, which formats the date and the amount with a currency
 * symbol and picks the label style.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.models.pdf.print.TdRow
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PaymentRows(parent: PrintBuildActions) : HelperChild(parent) {

    fun getPaidListRow(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        return if (!statementWrapper.dataHolder.layoutShowAllPayments) {
            getTotalPaidSingle(statementWrapper, invoiceResult)
        } else {
            getPartialPaymentList(statementWrapper, invoiceResult)
        }
    }

    private fun getTotalPaidSingle(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        val list = mutableListOf<TdRow>()
        val printLabels = statementWrapper.printLabels

        val paidDate = invoiceResult.paidDate
        val paidAmt = invoiceResult.paidAmt
        // The total-paid row uses the paid label with the date in brackets.
        list.add(buildRow(printLabels, paidDate, paidAmt, true, true))
        return list
    }

    private fun getPartialPaymentList(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        val invoice = statementWrapper.invoice
        val printLabels = statementWrapper.printLabels

        val partialPaymentList = p.commonDAO.myPaymentDao.getPartialPaymentList(invoice._id)

        // With no recorded partial payments, the summary still shows one total-paid row rather
        // than nothing.
        if (partialPaymentList == null || ArrayUtils.isEmpty(partialPaymentList)) {
            return getTotalPaidSingle(statementWrapper, invoiceResult)
        }

        val paidList = mutableListOf<TdRow>()

        for (payment in partialPaymentList) {
            val paymentDate = payment.paymentDate
            val paidAmt = payment.paidAmt
            // Partial payments use the "paid on" label style, one row per payment in DAO order.
            paidList.add(buildRow(printLabels, paymentDate, paidAmt, false, true))
        }

        return paidList
    }


    // ============= Helpers =================

    private fun buildRow(
        printLabels: PrintLabels,
        date: Long,
        amt: String,
        isTotallyPaid: Boolean,
        showCurrencySymbol: Boolean
    ): TdRow {
        val readableDate = FormatterUtil2.getReadableDate(date)
        val paidAmt = FormatterUtil2.formatCurrencyPDF(amt, showCurrencySymbol)

        // Used as is, trailing space included, when the date formats to an empty string.
        var paidLbl = "${printLabels.summaryTable.paid} "
        if (!StringUtil.isEmpty(readableDate)) {
            // A total payment reads as the paid label with the date in brackets; a partial one
            // reads as the paid-on label followed by the date.
            paidLbl = if (isTotallyPaid) {
                "${printLabels.summaryTable.paid} ($readableDate)"
            } else {
                "${printLabels.summaryTable.paidOn} $readableDate"
            }
        }
        // Only the label and amount cells are set; the last two cells stay empty.
        return TdRow(paidLbl, paidAmt, "", "")
    }
}
