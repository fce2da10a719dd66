/*
 * Builds the two row lists for a printed statement's totals area: summary1 holds subtotal, global
 * discount, tax and shipping lines, and summary2 holds the total plus, for some statement types,
 * payment and balance rows. Each row list is built from a fresh aggregate InvoiceResult of the
 * wrapper's invoice, and its captions come from the wrapper's printLabels.summaryTable. The master
 * list branches on statement type and on the layoutHideBalanceDue setting. The last two TdRow
 * arguments carry strings such as "bold", "res-h-l" or an empty string.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.TdRow

import java.math.BigDecimal

class SummaryTable(parent: PrintBuildActions) : HelperChild(parent) {
    /**
     * Both summary fields are overwritten. Each getter runs its own aggregation, so the order of
     * these two calls does not change their results.
     */
    fun appendSummary(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        printData.summary1 = getSubSummary(statementWrapper)
        printData.summary2 = getMasterSummary(statementWrapper)
    }

    /**
     * Rows come in a fixed order: subtotal, global discount, tax rows, shipping. Any of them can
     * be left out, so the returned list may be empty.
     */
    private fun getSubSummary(statementWrapper: StatementWrapper): List<TdRow> {
        val tdRows: MutableList<TdRow> = ArrayList()
        val invoice = statementWrapper.invoice
        val dataHolder = statementWrapper.dataHolder
        val printLabels = statementWrapper.printLabels
        val invoiceResult = p!!.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoice)
        //subtotal
        if (!dataHolder.layoutHideSubtotal) {
            // The subtotal row is the only bold row in this list, and it is skipped when
            // layoutHideSubtotal is set.
            val amount: String = FormatterAction.formatCurrencyPDF(invoiceResult.subTotalAmt, true)
            val subLabel = printLabels.summaryTable.subtotal
            val tr = TdRow(subLabel, amount, "bold", "bold")
            tdRows.add(tr)
        }

        //discount summary
        val discountType = DiscountUtil.getDiscountType(invoice)
        val disCountAmt = BigUtils.getBigDecimalNo(invoiceResult.disCountAmt)
        // compareTo is used rather than equals so that a scale such as 0.00 still counts as zero
        // (0.00.equals(0) is false, compareTo gives 0). Only GLOBAL_PERCENT and GLOBAL_FLAT_AMT
        // get a summary row here, and only when the amount is nonzero.
        if (disCountAmt.compareTo(BigDecimal.ZERO) != 0 && (discountType === DiscountType.GLOBAL_PERCENT
                        || discountType === DiscountType.GLOBAL_FLAT_AMT)) {
            val discountPDF = p!!.discountPDF
            val sumDisLabel = printLabels.summaryTable.discount
            val label = discountPDF.getSummaryDiscountLabel(invoice,
                    discountType, sumDisLabel)
            // The amount text comes from the discount helper rather than from formatCurrencyPDF,
            // which the other rows use.
            val amt: String = p!!.discountPDF.discountHelper.inverseDiscountCurrency(disCountAmt, true)
            val tr = TdRow(label, amt, "", "")
            tdRows.add(tr)
        }

        //Tax summary
        val taxRows = p!!.taxPDF.summaryTax.getSummaryTaxRows(invoice, true)
        // A null result from getSummaryTaxRows adds no tax rows. Otherwise each row is added
        // unstyled, in the order it was returned.
        if (taxRows != null) {
            for (taxRow in taxRows) {
                val label = taxRow.label
                val value = taxRow.formattedAmt
                tdRows.add(TdRow(label, value, "", ""))
            }
        }

        //show shipping amount in sub summary
        val shippingAmt = BigUtils.getBigDecimalNo(invoiceResult.shippingAmt, 0)
        // The shipping row appears for any nonzero amount, so a negative amount is printed too.
        if (shippingAmt.compareTo(BigDecimal.ZERO) != 0) {
            val label = printLabels.summaryTable.shipping
            val value: String = FormatterAction.formatCurrencyPDF(shippingAmt, true)
            val tr = TdRow(label, value, "", "")
            tdRows.add(tr)
        }
        return tdRows
    }

    private fun getMasterSummary(statementWrapper: StatementWrapper): List<TdRow> {
        // Estimates and purchase orders never show paid or balance rows. Every other type goes
        // through getInvoiceMasterSummary.
        return if (statementWrapper.statementType === StatementType.ESTIMATE
                || statementWrapper.statementType === StatementType.PO) {
            getEstimateMasterSummary(statementWrapper)
        } else getInvoiceMasterSummary(statementWrapper)
    }

    private fun getInvoiceMasterSummary(statementWrapper: StatementWrapper): List<TdRow> {
        val invoice = statementWrapper.invoice
        val dataHolder = statementWrapper.dataHolder
        val printLabels = statementWrapper.printLabels
        val invoiceResult = p!!.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoice)
        val paidAmt = BigUtils.getBigDecimalNo(invoiceResult.paidAmt)
        // Example: with the hide flag on and paidAmt 0, only the total row is printed. With the
        // hide flag on but paidAmt 5.00, the full total, payments and balance rows still appear,
        // so recorded payments stay visible.
        return if (dataHolder.layoutHideBalanceDue
                && paidAmt.compareTo(BigDecimal.ZERO) == 0) {
            getTotalOnlyMasterSummary(statementWrapper, invoiceResult)
        } else {
            val tdRows: MutableList<TdRow> = ArrayList()

            //Total Row
            val label = printLabels.summaryTable.total
            val amount: String = FormatterAction.formatCurrencyPDF(invoiceResult.invoiceAmt, true)
            val tr = TdRow(label, amount, "bold", "bold")
            tdRows.add(tr)

            //Paid List
            val paidRows = p!!.paymentRows.getPaidListRow(statementWrapper, invoiceResult)
            tdRows.addAll(paidRows)

            //balanceDue Row
            val balanceLabel = getBalanceDue(statementWrapper, invoiceResult)
            tdRows.add(balanceLabel)
            tdRows
        }
    }

    private fun getEstimateMasterSummary(statementWrapper: StatementWrapper): List<TdRow> {
        val invoice = statementWrapper.invoice
        val invoiceResult = p!!.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoice)
        return getTotalOnlyMasterSummary(statementWrapper, invoiceResult)
    }

    private fun getTotalOnlyMasterSummary(statementWrapper: StatementWrapper,
                                          invoiceResult: InvoiceResult): List<TdRow> {
        val printLabels = statementWrapper.printLabels
        val label = printLabels.summaryTable.total
        val tdRows: MutableList<TdRow> = ArrayList()

        //Total Row
        val amount: String = FormatterAction.formatCurrencyPDF(invoiceResult.invoiceAmt, true)
        // This total row uses the "res-h-l"/"res-h-r" pair, while the total row in the full
        // invoice summary uses "bold".
        val tr = TdRow(label, amount, "res-h-l", "res-h-r")
        tdRows.add(tr)
        return tdRows
    }

    private fun getBalanceDue(statementWrapper: StatementWrapper,
                              invoiceResult: InvoiceResult): TdRow {
        val printLabels = statementWrapper.printLabels
        val label = printLabels.summaryTable.balanceDue
        // The balance is taken as-is from invoiceResult.balanceDue and is not derived from the
        // total and paid amounts here.
        val amount: String = FormatterAction.formatCurrencyPDF(invoiceResult.balanceDue, true)
        return TdRow(label, amount, "res-h-l", "res-h-r")
    }
}
