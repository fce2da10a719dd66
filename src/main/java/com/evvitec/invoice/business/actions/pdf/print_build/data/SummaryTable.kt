/*
 * Builds the two summary blocks of a printed statement as lists of TdRow rows and stores them on
 * PrintStatementData. The first block holds subtotal, discount, tax and shipping rows, each added
 * only when its setting or amount calls for it. The second holds either the total, paid and
 * balance-due rows or the total alone. Amounts come from the computed InvoiceResult and captions
 * from the wrapper's printLabels, so those labels must be filled before appendSummary runs.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil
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
     * Overwrites summary1 and summary2 on each call rather than appending to them.
     */
    fun appendSummary(printData: PrintStatementData, statementWrapper: StatementWrapper, invoiceResult: InvoiceResult) {
        printData.summary1 = getSubSummary(statementWrapper, invoiceResult)
        printData.summary2 = getMasterSummary(statementWrapper, invoiceResult)
    }

    private fun getSubSummary(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        val statementItemList: MutableList<TdRow> = ArrayList()
        val invoice = statementWrapper.invoice
        val dataHolder = statementWrapper.dataHolder
        val printLabels = statementWrapper.printLabels

        // When the layout hides the subtotal its row is skipped; otherwise it is the first row and
        // uses "bold" for both trailing style strings.
        if (!dataHolder.layoutHideSubtotal) {
            val subtotal = FormatterUtil2.formatCurrencyPDF(invoiceResult.subTotalAmt, true)
            statementItemList.add(
                TdRow(
                    printLabels.summaryTable.subtotal,
                    subtotal, "bold", "bold"
                )
            )
        }

        val discountType = DiscountUtil.getDiscountType(invoice)
        val discount = BigUtils.getBigDecimalNo(invoiceResult.disCountAmt)

        // compareTo is used instead of equals so that a zero with scale, such as 0.00, still
        // counts as no discount; equals would treat 0.00 and 0 as different and add a zero-value
        // row.
        if (discount.compareTo(BigDecimal.ZERO) != 0) {
            //For global discount in particular
            if (discountType === DiscountType.GLOBAL_PERCENT || discountType === DiscountType.GLOBAL_FLAT_AMT) {
                // Only global percent or flat-amount discounts get a summary row; any other
                // discount type adds nothing here, even when the amount is non-zero.
                val summaryLabel = p.discountPDF.getSummaryDiscountLabel(invoice, discountType, printLabels.summaryTable.discount)
                // The amount goes through inverseDiscountCurrency rather than formatCurrencyPDF,
                // unlike the other amounts in this block.
                val discountFormattedAmt = p.discountPDF.discountHelper.inverseDiscountCurrency(discount, true)
                statementItemList.add(
                    TdRow(
                        summaryLabel,
                        discountFormattedAmt, "", ""
                    )
                )
            }
        }

        // TAX
        val taxRows = p.taxDisplay.summaryTax.getSummaryTaxRows(invoice, true)
        // A null result adds no tax rows; each returned row keeps its own label and preformatted
        // amount, in the order it was returned.
        if (taxRows != null) {
            for (row in taxRows!!) {
                statementItemList.add(
                    TdRow(
                        row.label, row.formattedAmt, "", ""
                    )
                )
            }
        }

        // Shipping
        val shipping = BigUtils.getBigDecimalNo(invoiceResult.shippingAmt, 0)

        // Like the discount, shipping gets a row only for a non-zero amount, so 0.00 shipping is
        // left out.
        if (shipping.compareTo(BigDecimal.ZERO) != 0) {
            statementItemList.add(
                TdRow(
                    printLabels.summaryTable.shipping,
                    FormatterUtil2.formatCurrencyPDF(shipping, true),
                    "", ""
                )
            )
        }

        return statementItemList
    }

    private fun getMasterSummary(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        // Only ESTIMATE and PO get the total-only block; every other type, PURCHASE included, goes
        // to the invoice layout with paid and balance rows.
        return if (statementWrapper.statementType in arrayOf(StatementType.ESTIMATE, StatementType.PO)) {
            getEstimateMasterSummary(statementWrapper, invoiceResult)
        } else {
            getInvoiceMasterSummary(statementWrapper, invoiceResult)
        }
    }

    private fun getInvoiceMasterSummary(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        val statementItemList: MutableList<TdRow>
        val invoice = statementWrapper.invoice
        val dataHolder = statementWrapper.dataHolder
        val printLabels = statementWrapper.printLabels

        val paidAmt = BigUtils.getBigDecimalNo(invoiceResult.paidAmt)
        // Layout changes
        // Special case: when balance due is hidden and nothing has been paid,
        // only the total gets shown
        if (dataHolder.layoutHideBalanceDue && paidAmt.compareTo(BigDecimal.ZERO) == 0) {
            // Example: with balance due hidden and paid equal to 0, the block is a single total
            // row; with paid equal to 25, the full block below is built even though the setting
            // hides balance due.
            statementItemList = getTotalOnlyMasterSummary(statementWrapper, invoiceResult) as MutableList<TdRow>
        } else {
            statementItemList = ArrayList()
            // The bold total row comes first, then the payment rows in the order they are
            // returned, then balance due last.
            statementItemList.add(
                TdRow(
                    printLabels.summaryTable.total,
                    FormatterUtil2.formatCurrencyPDF(invoiceResult.invoiceAmt, true),
                    "bold", "bold"
                )
            )

            //Paid
            val paidRows = p.paymentRows.getPaidListRow(statementWrapper, invoiceResult)
            statementItemList.addAll(paidRows)

            //Balance due
            val balanceDue = getBalanceDue(statementWrapper, invoiceResult)
            statementItemList.add(balanceDue)
        }

        return statementItemList
    }

    private fun getEstimateMasterSummary(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        return getTotalOnlyMasterSummary(statementWrapper, invoiceResult)
    }

    private fun getTotalOnlyMasterSummary(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): List<TdRow> {
        val printLabels = statementWrapper.printLabels
        val statementItemList: MutableList<TdRow> = ArrayList()
        // The single total row uses the "res-h-l"/"res-h-r" style pair, the same as the
        // balance-due row, rather than the "bold" pair used by the total row in the full invoice
        // block.
        statementItemList.add(
            TdRow(
                printLabels.summaryTable.total,
                FormatterUtil2.formatCurrencyPDF(invoiceResult.invoiceAmt, true),
                "res-h-l", "res-h-r"
            )
        )
        return statementItemList
    }

    private fun getBalanceDue(statementWrapper: StatementWrapper, invoiceResult: InvoiceResult): TdRow {
        val printLabels = statementWrapper.printLabels
        // invoiceResult.balanceDue is printed as given; it is not recomputed here from total minus
        // paid.
        return TdRow(
            printLabels.summaryTable.balanceDue,
            FormatterUtil2.formatCurrencyPDF(invoiceResult.balanceDue, true),
            "res-h-l", "res-h-r"
        )
    }

}
