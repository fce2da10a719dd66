/*
 * Builds the "paid" rows of the summary table. Depending on layoutShowAllPayments, it produces
 * either a single row with the invoice's total paid amount or one row per partial payment. When no
 * partial payments are stored, it falls back to the single total row. buildRow turns each date and
 * amount into a four-cell TdRow whose first cell is a paid label.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.models.pdf.print.TdRow
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil
import java.util.ArrayList

class PaymentRows(parent: PrintBuildActions) : HelperChild(parent) {

    fun getPaidListRow(
        statementWrapper: StatementWrapper,
        invoiceResult: InvoiceResult
    ): List<TdRow> {
        // With the setting off, the result is always exactly one row.
        return if (!statementWrapper.dataHolder.layoutShowAllPayments) getTotalPaidSingle(
            statementWrapper,
            invoiceResult
        ) else getPartialPaymentList(
            statementWrapper,
            invoiceResult
        )
    }

    private fun getTotalPaidSingle(
        sw: StatementWrapper,
        invoiceResult: InvoiceResult
    ): List<TdRow> {
        val lb = sw.printLabels
        val rows = ArrayList<TdRow>()
        rows.add(
            buildRow(
                lb,
                invoiceResult.paidDate,
                invoiceResult.paidAmt,
                true,
                true
            )
        )
        return rows
    }

    private fun getPartialPaymentList(
        sw: StatementWrapper,
        invoiceResult: InvoiceResult
    ): List<TdRow> {
        val invoice = sw.invoice
        val lb = sw.printLabels
        val partialPaymentList = p.commonDAO.myPaymentDao.getPartialPaymentList(invoice._id)
        // A null or empty payment list gives the same single total row as when the setting is off,
        // so at least one paid row is always returned.
        if (partialPaymentList == null || ArrayUtils.isEmpty(partialPaymentList)) return getTotalPaidSingle(
            sw,
            invoiceResult
        )
        val rows = ArrayList<TdRow>()
        for (i in partialPaymentList) {
            // Rows for individual payments use the "paid on <date>" label form, not the "paid
            // (<date>)" total form; both callers pass true for showCurrency.
            rows.add(buildRow(lb, i.paymentDate, i.paidAmt, false, true))
        }
        return rows
    }

    private fun buildRow(
        lb: PrintLabels,
        unixDate: Long,
        amt: String,
        isTotalOnSameRow: Boolean,
        showCurrency: Boolean
    ): TdRow {
        val strDate = FormatterAction.getReadableDate(unixDate)
        val formattedAmt = FormatterAction.formatCurrencyPDF(amt, showCurrency)
        // When the formatted date is empty, the label is the paid label plus a trailing space.
        // Otherwise the total row reads "<paid> (<date>)" and a payment row reads "<paidOn>
        // <date>".
        var firstCellLabel = lb.summaryTable.paid + " "
        if (!StringUtil.isEmpty(strDate)) {
            firstCellLabel = if (isTotalOnSameRow) lb.summaryTable.paid + " (" + strDate + ")"
            else lb.summaryTable.paidOn + " " + strDate
        }
        // Only the label and amount cells are filled; the last two cells are empty strings.
        return TdRow(firstCellLabel, formattedAmt, "", "")
    }
}
