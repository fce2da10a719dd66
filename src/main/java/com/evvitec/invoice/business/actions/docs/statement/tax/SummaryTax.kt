/*
 * Produces the tax rows for an invoice's summary section. getSummaryTaxRows picks a path by tax
 * mode. Global mode builds one row per used slot from the discounted subtotal and the invoice's
 * own rates. Per-item mode sums each slot's tax over all line items and emits one total row per
 * nonzero slot. Any other mode yields null, so callers must handle null as well as an empty list.
 */
package com.evvitec.invoice.business.actions.docs.statement.tax

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.models.pdf.TaxRow
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Parent: TaxDisplay
 * Child: ColumnTax, SummaryTax, BreakdownTax
 */
class SummaryTax(
    parent: TaxDisplay
) : HelperChild(parent) {

    fun getSummaryTaxRows(
        invoice: Invoice,
        showCurrencyLabel: Boolean
    ): List<TaxRow>? {
        // Mode and type are read once here and passed down, so both helpers work from the same
        // values.
        val taxMode = TaxUtil.getTaxMode(invoice)
        val taxType = TaxUtil.getTaxType(invoice)

        when (taxMode) {
            TaxMode.GLOBAL -> return findGlobalTaxGroupRows(invoice, taxMode, taxType, showCurrencyLabel)
            TaxMode.PER_ITEM -> return findTotalItemTaxGroupRows(invoice, taxMode, taxType, showCurrencyLabel)
            else -> {}
        }

        // Reached for modes other than GLOBAL and PER_ITEM, such as an invoice without tax.
        return null
    }

    private fun findTotalItemTaxGroupRows(
        invoice: Invoice,
        taxMode: TaxMode,
        taxType: TaxType,
        showCurrencySymbol: Boolean
    ): List<TaxRow>? {
        // skip movement if it is not of PerItemLevel
        if (taxMode != TaxMode.PER_ITEM) {
            // Also returns null, not an empty list, when the invoice has no items.
            return null
        }

        // aggregate the same tax type together
        val myInvoiceItemDao = p.commonDAO.myInvoiceItemDao
        val invoiceItems: List<InvoiceItem>? = myInvoiceItemDao.getInvoiceItems(invoice._id)
        if (invoiceItems == null
            || ArrayUtils.isEmpty(invoiceItems)
        ) {
            return null
        }

        var itemTaxTotal_1 = BigDecimal.ZERO
        var itemTaxTotal_2 = BigDecimal.ZERO
        var itemTaxTotal_3 = BigDecimal.ZERO

        // Each item's tax is computed on its own line total and then added; if calcTaxAmount gives
        // 2.50 and 1.00 for two items, slot 1 totals 3.50.
        for (invoiceItem in invoiceItems) {
            val entryItemTotal = p.invoiceCalculator.summaryCalc.getLineItemTotal(invoice, invoiceItem)

            when (taxType) {
                TaxType.STANDARD -> {
                    itemTaxTotal_1 = itemTaxTotal_1.add(getItemTax(entryItemTotal, invoiceItem.taxRate1))
                }

                TaxType.DUAL -> {
                    itemTaxTotal_1 = itemTaxTotal_1.add(getItemTax(entryItemTotal, invoiceItem.taxRate1))
                    itemTaxTotal_2 = itemTaxTotal_2.add(getItemTax(entryItemTotal, invoiceItem.taxRate2))
                }

                TaxType.TRIPLE -> {
                    itemTaxTotal_1 = itemTaxTotal_1.add(getItemTax(entryItemTotal, invoiceItem.taxRate1))
                    itemTaxTotal_2 = itemTaxTotal_2.add(getItemTax(entryItemTotal, invoiceItem.taxRate2))
                    itemTaxTotal_3 = itemTaxTotal_3.add(getItemTax(entryItemTotal, invoiceItem.taxRate3))
                }

                else -> {}
            }
        }

        val rows: MutableList<TaxRow> = ArrayList()
        var row: TaxRow?

        if (itemTaxTotal_1.compareTo(BigDecimal.ZERO) != 0) {
            // The percent is passed empty and the label carries no rate suffix, since one slot
            // total can combine items that each have their own rate.
            row = getTaxRowNoCalc(itemTaxTotal_1, "", invoice.taxLabel1, showCurrencySymbol)
            appendTaxRowSafe(rows, row)
        }

        if (itemTaxTotal_2.compareTo(BigDecimal.ZERO) != 0) {
            row = getTaxRowNoCalc(itemTaxTotal_2, "", invoice.taxLabel2, showCurrencySymbol)
            appendTaxRowSafe(rows, row)
        }

        if (itemTaxTotal_3.compareTo(BigDecimal.ZERO) != 0) {
            row = getTaxRowNoCalc(itemTaxTotal_3, "", invoice.taxLabel3, showCurrencySymbol)
            appendTaxRowSafe(rows, row)
        }

        return rows
    }

    /**
     * Delegates to taxCalc.calcTaxAmount with the raw rate string; no rounding is applied at this
     * step.
     */
    private fun getItemTax(
        lineOfTotal: BigDecimal,
        taxPercent: String
    ): BigDecimal {
        // calc tax
        val tax = p.invoiceCalculator.taxCalc.calcTaxAmount(lineOfTotal, taxPercent)

        return tax
    }

    private fun findGlobalTaxGroupRows(
        invoice: Invoice,
        taxMode: TaxMode,
        taxType: TaxType,
        showCurrencySymbol: Boolean
    ): List<TaxRow>? {
        if (taxMode != TaxMode.GLOBAL) {
            return null
        }

        // when tax at global level, total should calc discount first
        val subtotal: BigDecimal = p.invoiceCalculator.summaryCalc.getSubtotal(invoice)
        val globalDiscount: BigDecimal = p.invoiceCalculator.discountCalc.getGlobalDiscountAmtOnly(invoice)
        // Global tax is charged on the subtotal after the global discount; a subtotal of 200 with
        // a discount of 20 gives a base of 180 for every slot.
        val subTotalAfterDiscount = subtotal.subtract(globalDiscount)

        val taxRows: MutableList<TaxRow> = ArrayList()
        var row: TaxRow?

        // based on tax type, calc amount
        when (taxType) {
            // Unlike per-item mode, rows are added even for zero rates, one per slot the tax type
            // uses; any other type gives an empty list.
            TaxType.STANDARD -> {
                row = buildTaxRow(subTotalAfterDiscount, invoice.taxRate1, invoice.taxLabel1, showCurrencySymbol)
                appendTaxRowSafe(taxRows, row)
            }

            TaxType.DUAL -> {
                row = buildTaxRow(subTotalAfterDiscount, invoice.taxRate1, invoice.taxLabel1, showCurrencySymbol)
                appendTaxRowSafe(taxRows, row)

                row = buildTaxRow(subTotalAfterDiscount, invoice.taxRate2, invoice.taxLabel2, showCurrencySymbol)
                appendTaxRowSafe(taxRows, row)
            }

            TaxType.TRIPLE -> {
                row = buildTaxRow(subTotalAfterDiscount, invoice.taxRate1, invoice.taxLabel1, showCurrencySymbol)
                appendTaxRowSafe(taxRows, row)

                row = buildTaxRow(subTotalAfterDiscount, invoice.taxRate2, invoice.taxLabel2, showCurrencySymbol)
                appendTaxRowSafe(taxRows, row)

                row = buildTaxRow(subTotalAfterDiscount, invoice.taxRate3, invoice.taxLabel3, showCurrencySymbol)
                appendTaxRowSafe(taxRows, row)
            }

            else -> {}
        }

        return taxRows
    }

    /**
     * Wraps an already computed total without further calculation: amount is the total's plain
     * string, formattedAmt its currency text, and percent the trimmed input.
     */
    private fun getTaxRowNoCalc(
        totalAmt: BigDecimal,
        percent: String,
        label: String,
        showCurrencySymbol: Boolean
    ): TaxRow {
        val row = TaxRow()
        row.amount = totalAmt.toPlainString()
        row.formattedAmt = FormatterUtil2.formatCurrencyPDF(totalAmt, showCurrencySymbol)
        row.percent = StringUtil.trim(percent)
        row.label = if (StringUtil.isEmpty(label)) "Tax" else label

        return row;
    }

}
