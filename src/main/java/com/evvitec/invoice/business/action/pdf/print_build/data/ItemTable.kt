/*
 * Builds the item-table part of the print data: a header row of labels, one formatted row per
 * invoice item, an optional total-quantity line, and the column-visibility flags. appendItemTable
 * first decides whether the tax, discount, F1 and F2 columns apply. It passes those same flags to
 * the layout options and to the row builder, so cells are filled only for columns that will be
 * shown. The items are read from the item DAO separately in appendItemTable, getItemRows and
 * getTotalQty, and all shared services are reached through the parent `p`.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.ItemRow
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.TotalQty
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil
import java.math.BigDecimal
import java.util.ArrayList

class ItemTable(parent: PrintBuildActions) : HelperChild(parent) {


    /**
     * The column flags are computed once here and used twice, for the layout options and for the
     * row contents, so what is shown and what is filled cannot disagree.
     */
    fun appendItemTable(printData: PrintStatementData, statementWrapper: StatementWrapper) {

        // The aggregated result is used only to test whether the invoice's tax and per-item
        // discount totals are non-zero.
        val invoiceResult = p.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(statementWrapper.invoice)
        val haveTaxCol = isItemTaxAvailable(statementWrapper.invoice, invoiceResult)
        val haveDiscountCol = isItemDiscountAvail(statementWrapper.invoice, invoiceResult)
        val invoiceItems = p.commonDAO.myInvoiceItemDao.getInvoiceItems(statementWrapper.invoice._id)
        // A null item list makes both F1 and F2 false.
        val haveF1 = isItemF1Avail(invoiceItems, statementWrapper.dataHolder)
        val haveF2 = isItemF2Avail(invoiceItems, statementWrapper.dataHolder)
        p.layout.appendTableOptions(printData, statementWrapper, haveTaxCol, haveDiscountCol, haveF1, haveF2)
        printData.itemHeader = getHeaderRow(statementWrapper)
        printData.itemRows = getItemRows(statementWrapper, haveTaxCol, haveDiscountCol, haveF1, haveF2)
        printData.totalQty = getTotalQty(statementWrapper)
    }

    /**
     * Every label is copied whatever the column flags say; the layout options set in
     * appendTableOptions decide which header cells appear.
     */
    private fun getHeaderRow(sw: StatementWrapper): ItemRow {
        val lb = sw.printLabels
        val singleRow = ItemRow()
        singleRow.sl = lb.productTable.sl
        singleRow.description = lb.productTable.description
        singleRow.qty = lb.productTable.qty
        singleRow.price = lb.productTable.price
        singleRow.discount = lb.productTable.discount
        singleRow.tax = lb.productTable.tax
        singleRow.amount = lb.productTable.amount
        singleRow.f1 = lb.productTable.f1
        singleRow.f2 = lb.productTable.f2
        return singleRow
    }

    private fun getItemRows(
        sw: StatementWrapper, haveTaxCol: Boolean,
        haveDiscountCol: Boolean, haveF1: Boolean, haveF2: Boolean
    ): List<ItemRow> {

        val invoice = sw.invoice
        val showCurrencyEverywhere = showCurrencyEverywhere(sw.dataHolder)
        val taxMode = TaxUtil.getTaxMode(invoice)
        val taxType = TaxUtil.getTaxType(invoice)
        val itemRows = ArrayList<ItemRow>()
        val invoiceItems = p.commonDAO.myInvoiceItemDao.getInvoiceItems(invoice._id)

        // Null or empty items give an empty list rather than null.
        if (invoiceItems == null || ArrayUtils.isEmpty(invoiceItems)) return itemRows
        var slNo = 1
        for (i in invoiceItems) {
            val itemRow = ItemRow()
            // Serial numbers follow the DAO's list order and start at 1, so three items get "1",
            // "2" and "3".
            itemRow.sl = slNo++.toString()
            itemRow.description = i.description
            itemRow.qty = BigUtils.formatDecimal2NoTrailingZeros(i.quantity)
            // This flag is false when the layout shows the currency only at the bottom, so prices
            // and amounts are then formatted without it.
            itemRow.price = FormatterAction.formatCurrencyPDF(i.unitCost, showCurrencyEverywhere)
            if (haveTaxCol) {
                itemRow.tax = p.taxPDF.columnTax
                    .getItemRowTaxColumnText(
                        invoice, i, taxMode, taxType, showCurrencyEverywhere
                    )
            }
            if (haveDiscountCol) {
                itemRow.discount =
                    p.discountPDF.getItemDiscountColumn(invoice, i, showCurrencyEverywhere)
            }
            // The amount comes from the summary calculator for this invoice and item; it is not
            // computed here from quantity and unit cost.
            val lineItemTotal = p.invoiceCalculator.summaryCalc.getLineItemTotal(invoice, i)
            itemRow.amount = FormatterAction.formatCurrencyPDF(lineItemTotal, showCurrencyEverywhere)
            // F1 and F2 are set only when their column is shown, and are trimmed; otherwise the
            // row keeps ItemRow's default for those fields.
            if (haveF1) itemRow.f1 = StringUtil.trim(i.f1)
            if (haveF2) itemRow.f2 = StringUtil.trim(i.f2)
            itemRows.add(itemRow)
        }
        return itemRows
    }

    /**
     * Shows the tax column only when the tax mode is per item and the aggregated tax is non-zero.
     * BigDecimal.compareTo ignores scale, so a tax of "0.00" counts as zero and hides the column.
     */
    private fun isItemTaxAvailable(invoice: Invoice, invoiceResult: InvoiceResult): Boolean {
        val isPerItemTax = TaxUtil.getTaxMode(invoice) == TaxMode.PER_ITEM
        val taxAmt = BigUtils.getBigDecimalNo(invoiceResult.taxAmt, 0)
        return isPerItemTax && BigDecimal.ZERO.compareTo(taxAmt) != 0
    }

    /**
     * Same rule for discounts: the discount type must be per-item percent or per-item flat, and
     * the total per-item discount must compare unequal to zero. Enum constants are singletons, so
     * the === check is an identity test on them.
     */
    private fun isItemDiscountAvail(invoice: Invoice, invoiceResult: InvoiceResult): Boolean {
        val discType = DiscountUtil.getDiscountType(invoice)
        val availThisType =
            discType === DiscountType.PER_ITEM_PERCENT || discType === DiscountType.PER_ITEM_FLAT
        val isDiscountAvailable =
            BigDecimal.ZERO.compareTo(BigUtils.getBigDecimalNo(invoiceResult.discountTotalItemsAmt)) != 0
        return availThisType && isDiscountAvailable
    }

    /**
     * True only when the itF1 setting is on and at least one item has a non-empty f1; the loop
     * returns at the first such item.
     */
    private fun isItemF1Avail(
        invoiceItems: List<InvoiceItem>?,
        dataHolder: DataHolder
    ): Boolean {
        if (invoiceItems == null) return false
        if (!dataHolder.itF1) return false
        for (i in invoiceItems) {
            if (!StringUtil.isEmptyStrict(i.f1)) return true
        }
        return false
    }

    private fun isItemF2Avail(
        invoiceItems: List<InvoiceItem>?,
        dataHolder: DataHolder
    ): Boolean {
        if (invoiceItems == null) return false
        if (!dataHolder.itF2) return false
        for (i in invoiceItems) {
            if (!StringUtil.isEmptyStrict(i.f2)) return true
        }
        return false
    }

    /**
     * Returns null when the setting is off or there are no items, so callers must allow a missing
     * total. Otherwise the quantities are summed, for example 2 and 1.5 give 3.5, and then
     * formatted.
     */
    private fun getTotalQty(sw: StatementWrapper): TotalQty? {
        if (!sw.dataHolder.layoutShowTotalQty) return null
        val invoiceItems = p.commonDAO.myInvoiceItemDao.getInvoiceItems(sw.invoice._id)
        if (invoiceItems == null || ArrayUtils.isEmpty(invoiceItems)) return null
        val lb = sw.printLabels
        val totalQty = TotalQty()
        var sum = BigDecimal.ZERO
        for (i in invoiceItems) {
            sum = sum.add(BigUtils.getBigDecimalNo(i.quantity))
        }
        totalQty.title = lb.productTable.totalQty
        totalQty.value = BigUtils.formatDecimal2NoTrailingZeros(sum)
        return totalQty
    }

    /**
     * This and showCurrencyAtBottom read the same setting and always return opposite values.
     */
    fun showCurrencyEverywhere(dataHolder: DataHolder): Boolean {
        return !dataHolder.layoutShowCurrencyAtBottom
    }

    fun showCurrencyAtBottom(dataHolder: DataHolder): Boolean {
        return dataHolder.layoutShowCurrencyAtBottom
    }


}
