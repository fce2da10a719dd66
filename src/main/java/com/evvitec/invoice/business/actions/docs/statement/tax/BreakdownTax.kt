/*
 * Works out, for an invoice taxed per item, which of up to three tax slots hold a nonzero rate on
 * at least one line item. It also formats a single line's tax amount for a table column.
 * getItemTaxAvailability loads the invoice's items and folds each slot's rate through
 * checkColAvail into a flag that stays true once set. getColumnTaxText is a stateless formatter,
 * and both rely on BigUtils for parsing and rounding.
 */
package com.evvitec.invoice.business.actions.docs.statement.tax

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import java.math.BigDecimal

/**
 * Parent: TaxDisplay
 * Child: ColumnTax, SummaryTax, BreakdownTax
 *
 * When show the summary section tax,
 * for display only, I also need to show the breakdown tax labels in the table header, when eachItem level
 */
class BreakdownTax(
    parent: TaxDisplay
) : HelperChild(parent) {

    /**
     * Check tax for each row availability
     */
    fun getItemTaxAvailability(
        invoice: Invoice
    ): BooleanArray {
        val taxMode = TaxUtil.getTaxMode(invoice)

        // skip movement if it is not of PerItemLevel
        if (taxMode != TaxMode.PER_ITEM) {
            // The array always has three entries, with index 0 to 2 standing for tax slots 1 to 3,
            // so callers can index it the same way whatever the mode.
            return booleanArrayOf(false, false, false)
        }

        val taxType = TaxUtil.getTaxType(invoice)
        val myInvoiceItemDao = p.commonDAO.myInvoiceItemDao

        val invoiceItems = myInvoiceItemDao.getInvoiceItems(invoice._id)
        if(invoiceItems == null || ArrayUtils.isEmpty(invoiceItems)) {
            return booleanArrayOf(false, false, false)
        }

        var colAvail_1 = false
        var colAvail_2 = false
        var colAvail_3 = false

        // Only the slots the tax type uses are scanned; for STANDARD, indexes 1 and 2 stay false
        // even if the items hold rates there.
        for (invoiceItem in invoiceItems) {
            when (taxType) {
                TaxType.STANDARD -> {
                    colAvail_1 = checkColAvail(invoiceItem.taxRate1, colAvail_1)
                }

                TaxType.DUAL -> {
                    colAvail_1 = checkColAvail(invoiceItem.taxRate1, colAvail_1)
                    colAvail_2 = checkColAvail(invoiceItem.taxRate2, colAvail_2)
                }

                TaxType.TRIPLE -> {
                    colAvail_1 = checkColAvail(invoiceItem.taxRate1, colAvail_1)
                    colAvail_2 = checkColAvail(invoiceItem.taxRate2, colAvail_2)
                    colAvail_3 = checkColAvail(invoiceItem.taxRate3, colAvail_3)
                }

                else -> {}
            }
        }

        return booleanArrayOf(colAvail_1, colAvail_2, colAvail_3)
    }

    /**
     * Once a slot is true it stays true: rates "0" then "5" give false and then true, and any
     * later "0" rates keep it true.
     */
    private fun checkColAvail(
        taxRate: String?,
        currentState: Boolean
    ): Boolean {
        if (currentState) {
            return true
        }

        // compareTo is used rather than equals, so "0" and "0.00" both count as zero whatever
        // their scale.
        return BigUtils.getBigDecimalNo4(taxRate).compareTo(BigDecimal.ZERO) != 0
    }

    fun getColumnTaxText(
        lineTotal: BigDecimal,
        _taxPercent: String?,
        showCurrencySymbol: Boolean
    ): String {
        val taxPercent = BigUtils.getBigDecimalNo4(_taxPercent)
        // A zero rate yields an empty string, which leaves the cell blank instead of showing a
        // zero amount.
        if (taxPercent.compareTo(BigDecimal.ZERO) == 0) {
            return ""
        }

        return FormatterUtil2.formatCurrencyPDF(
            BigUtils.getBigDecimalNo2(
                BigUtils.calcPercentAmt(lineTotal, taxPercent)
            ),
            showCurrencySymbol
        )
    }

}
