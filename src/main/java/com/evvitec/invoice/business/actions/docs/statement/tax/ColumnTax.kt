/*
 * Builds the text for a line item's tax column when the invoice is taxed per item. getItemTaxRows
 * pairs the item's one to three rates with the invoice's slot labels and turns them into TaxRow
 * objects through buildTaxRow, using the line total from the summary calculator.
 * getItemRowTaxColumnText then joins the labels of the nonzero-rate rows with newlines, so the
 * column shows labelled rates rather than amounts.
 */
package com.evvitec.invoice.business.actions.docs.statement.tax

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.pdf.TaxRow
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.math.BigDecimal
import java.util.LinkedList

/**
 * Parent: TaxDisplay
 * Child: ColumnTax, SummaryTax, BreakdownTax
 */
class ColumnTax(
    parent: TaxDisplay
) : HelperChild(parent) {

    /**
     * item row, tax column value
     */
    fun getItemRowTaxColumnText(
        invoice: Invoice,
        invoiceItem: InvoiceItem,
        taxMode: TaxMode,
        taxType: TaxType,
        showCurrencySymbol: Boolean
    ): String {
        // when tax: "global", "none", do nothing
        if (taxMode != TaxMode.PER_ITEM) {
            // Global and other modes carry no per-line tax, so the column stays blank.
            return ""
        }

        val itemTaxRows = getItemTaxRows(invoice, invoiceItem, taxType, showCurrencySymbol)

        if (ArrayUtils.isEmpty(itemTaxRows)) {
            return ""
        }

        val sBuilder = StringBuilder()

        for (row in itemTaxRows) {
            // Zero-rate rows are built but dropped here; with DUAL rates "5" and "0", only the
            // first slot's label appears.
            if (BigUtils.getBigDecimalNo(row.percent).compareTo(BigDecimal.ZERO) == 0) {
                continue
            }

            // The newline goes only between entries, so one row gives no line break and three rows
            // give two.
            if (!StringUtil.isEmpty(sBuilder.toString())) {
                sBuilder.append("\n")
            }
            sBuilder.append(row.label)
        }

        return sBuilder.toString()
    }

    private fun getItemTaxRows(
        invoice: Invoice,
        invoiceItem: InvoiceItem,
        taxType: TaxType,
        showCurrencySymbol: Boolean
    ): List<TaxRow> {
        val rows: MutableList<TaxRow> = LinkedList()

        var row: TaxRow?

        val entryItemTotal: BigDecimal = p.invoiceCalculator.summaryCalc.getLineItemTotal(invoice, invoiceItem)

        // buildTaxRow never returns null, so this yields exactly one, two or three rows for
        // STANDARD, DUAL or TRIPLE, and an empty list for any other type.
        when (taxType) {
            TaxType.STANDARD -> {
                row = buildTaxRow(entryItemTotal, invoiceItem.taxRate1, invoice.taxLabel1, showCurrencySymbol)
                appendTaxRowSafe(rows, row)
            }

            TaxType.DUAL -> {
                row = buildTaxRow(entryItemTotal, invoiceItem.taxRate1, invoice.taxLabel1, showCurrencySymbol)
                appendTaxRowSafe(rows, row)

                row = buildTaxRow(entryItemTotal, invoiceItem.taxRate2, invoice.taxLabel2, showCurrencySymbol)
                appendTaxRowSafe(rows, row)
            }

            TaxType.TRIPLE -> {
                row = buildTaxRow(entryItemTotal, invoiceItem.taxRate1, invoice.taxLabel1, showCurrencySymbol)
                appendTaxRowSafe(rows, row)

                row = buildTaxRow(entryItemTotal, invoiceItem.taxRate2, invoice.taxLabel2, showCurrencySymbol)
                appendTaxRowSafe(rows, row)

                row = buildTaxRow(entryItemTotal, invoiceItem.taxRate3, invoice.taxLabel3, showCurrencySymbol)
                appendTaxRowSafe(rows, row)
            }

            else -> {}
        }

        return rows
    }

}
