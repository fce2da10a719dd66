/*
 * Fills the item section of the print data for one invoice: which optional columns appear, the
 * header labels, one formatted row per item and an optional total quantity. appendItemTable first
 * settles column visibility from the discount type, the invoice result and the items' custom
 * fields. It stores that in the layout options and hands it to the row builder, so only visible
 * columns get filled. The visibility check, the row builder and the quantity total each fetch the
 * invoice items from the item DAO on their own.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult
import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.ItemRow
import com.evvitec.invoice.business.models.pdf.print.ItemTableShow
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.TotalQty
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.math.BigDecimal

class ItemTable(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendItemTable(
        printData: PrintStatementData,
        statementWrapper: StatementWrapper,
        invoiceResult: InvoiceResult
    ) {
        // Column flags must exist before the rows are built, because getItemRows reads them to
        // decide which cells to fill.
        val itemTableShow = aggregateItemTableShows(statementWrapper, invoiceResult)
        printData.layoutOptions.itemTableShow = itemTableShow
        printData.itemHeader = getHeaderRow(statementWrapper)
        printData.itemRows = getItemRows(statementWrapper, itemTableShow)
        printData.totalQty = getTotalQty(statementWrapper)
    }

    private fun getHeaderRow(statementWrapper: StatementWrapper): ItemRow {
        val printLabels = statementWrapper.printLabels
        val invoice = statementWrapper.invoice
        return ItemRow().apply {
            sl = printLabels.productTable.sl
            description = printLabels.productTable.description
            qty = printLabels.productTable.qty
            price = printLabels.productTable.price
            discount = printLabels.productTable.discount
            amount = printLabels.productTable.amount
            f1 = printLabels.productTable.f1
            f2 = printLabels.productTable.f2
            // The invoice's own tax labels are used with "Tax" as the alternate text, and the
            // value half of each header KeyValue stays empty.
            tax1 = KeyValue(StringUtil.getAlternateText(invoice.taxLabel1, "Tax"), "")
            tax2 = KeyValue(StringUtil.getAlternateText(invoice.taxLabel2, "Tax"), "")
            tax3 = KeyValue(StringUtil.getAlternateText(invoice.taxLabel3, "Tax"), "")
        }
    }

    private fun getItemRows(statementWrapper: StatementWrapper, itemTableShow: ItemTableShow): List<ItemRow> {
        val invoice = statementWrapper.invoice
        val dataHolder = statementWrapper.dataHolder

        val list = mutableListOf<ItemRow>()
        val items = p.commonDAO.myInvoiceItemDao.getInvoiceItems(invoice._id)

        // A missing or empty item list gives an empty row list rather than null, so the printed
        // table simply has no rows.
        if (items == null || ArrayUtils.isEmpty(items)) {
            return list
        }

        // Worked out once per table, since it depends only on the layout setting and not on the
        // item.
        val displayCurrencyInRow = showCurrencyEverywhere(dataHolder)
        val taxMode = TaxUtil.getTaxMode(invoice)

        // Serial numbers start at 1 and follow the order the DAO returns, so three items are
        // numbered "1", "2" and "3".
        var sl = 1
        for (item in items) {
            val row = ItemRow()
            row.sl = "" + sl
            row.description = item.description
            row.qty = FormatterUtil3.formatTrimmedNumber(item.quantity)
            row.price = FormatterUtil3.formatCurrencyPDF(item.unitCost, displayCurrencyInRow)
            // The calculator's line total feeds both the amount cell and the base of every
            // per-item tax column below.
            val itemTotal = p.invoiceCalculator.summaryCalc.getLineItemTotal(invoice, item)

            // Hidden discount and custom-field columns leave those cells at the ItemRow defaults.
            if (itemTableShow.itemDiscount) row.discount = p.discountPDF.getItemDiscountColumn(invoice, item, displayCurrencyInRow)
            row.amount = FormatterUtil2.formatCurrencyPDF(itemTotal, displayCurrencyInRow)
            if (itemTableShow.customF1) row.f1 = StringUtil.trim(item.f1)
            if (itemTableShow.customF2) row.f2 = StringUtil.trim(item.f2)
            // Tax cells are filled only in per-item tax mode; each key is the tax text computed on
            // the line total and each value is that rate's text followed by a percent sign.
            if (taxMode == TaxMode.PER_ITEM) {
                row.tax1 = KeyValue(
                    p.taxDisplay.breakdownTax.getColumnTaxText(itemTotal, item.taxRate1, displayCurrencyInRow),
                    BigUtils.getTextDecimal4TrimZeros(item.taxRate1) + "%"
                )
                row.tax2 = KeyValue(
                    p.taxDisplay.breakdownTax.getColumnTaxText(itemTotal, item.taxRate2, displayCurrencyInRow),
                    BigUtils.getTextDecimal4TrimZeros(item.taxRate2) + "%"
                )
                row.tax3 = KeyValue(
                    p.taxDisplay.breakdownTax.getColumnTaxText(itemTotal, item.taxRate3, displayCurrencyInRow),
                    BigUtils.getTextDecimal4TrimZeros(item.taxRate3) + "%"
                )
            }
            list.add(row)
            sl++
        }

        return list
    }

    private fun isItemDiscountAvail(invoice: Invoice, invoiceResult: InvoiceResult): Boolean {
        val discountType = DiscountUtil.getDiscountType(invoice)
        // True only for a per-item discount type, percent or flat, whose item discount total is
        // nonzero, so a per-item flat discount that adds up to zero hides the column.
        return (discountType == DiscountType.PER_ITEM_PERCENT || discountType == DiscountType.PER_ITEM_FLAT) &&
                BigUtils.getBigDecimalNo(invoiceResult.discountTotalItemsAmt).compareTo(BigDecimal.ZERO) != 0
    }

    private fun isItemF1Avail(items: List<InvoiceItem>?, dataHolder: DataHolder): Boolean {
        // Needs the data holder's itF1 setting on and at least one item with a non-empty f1;
        // firstOrNull serves only as an existence check.
        return items != null && dataHolder.itF1 && items.firstOrNull { !StringUtil.isEmptyStrict(it.f1) } != null
    }

    private fun isItemF2Avail(items: List<InvoiceItem>?, dataHolder: DataHolder): Boolean {
        // Same rule as for f1, using the itF2 setting and each item's f2.
        return items != null && dataHolder.itF2 && items.firstOrNull { !StringUtil.isEmptyStrict(it.f2) } != null
    }

    private fun getTotalQty(statementWrapper: StatementWrapper): TotalQty? {
        val invoice = statementWrapper.invoice
        // Returns null, meaning no total row, when the setting is off or there are no items.
        if (!statementWrapper.dataHolder.layoutShowTotalQty) {
            return null
        }

        val items = p.commonDAO.myInvoiceItemDao.getInvoiceItems(invoice._id)

        if (items == null || ArrayUtils.isEmpty(items)) {
            return null
        }

        val printLabels = statementWrapper.printLabels
        var total = BigDecimal.ZERO
        for (item in items) {
            // Quantities are summed as BigDecimal, so 2 and 1.5 give 3.5 with no floating-point
            // drift before formatting.
            total = total.add(BigUtils.getBigDecimalNo(item.quantity))
        }
        return TotalQty().apply {
            title = printLabels.productTable.totalQty
            value = FormatterUtil3.formatTrimmedNumber(total)
        }
    }


    // ============= Helpers =================

    /* true: each row: currency symbol will display */
    fun showCurrencyEverywhere(dataHolder: DataHolder): Boolean {
        // Public so that other builders can apply the same currency rule; with the bottom-currency
        // layout on, rows carry no currency symbol.
        return !dataHolder.layoutShowCurrencyAtBottom
    }

    private fun aggregateItemTableShows(
        statementWrapper: StatementWrapper,
        invoiceResult: InvoiceResult
    ): ItemTableShow {
        val invoice = statementWrapper.invoice
        val itemDiscount = isItemDiscountAvail(invoice, invoiceResult)
        val items = p.commonDAO.myInvoiceItemDao.getInvoiceItems(statementWrapper.invoice._id)
        val itemF1 = isItemF1Avail(items, statementWrapper.dataHolder)
        val itemF2 = isItemF2Avail(items, statementWrapper.dataHolder)
        val tax = p.taxDisplay.breakdownTax.getItemTaxAvailability(statementWrapper.invoice)
        // Argument order matters: serial number (shown unless hidden), item discount, f1, f2, then
        // the three tax flags, which assume the availability array has at least three entries.
        return ItemTableShow(
            !statementWrapper.dataHolder.layoutHideItemSerialNo, itemDiscount, itemF1, itemF2,
            tax[0], tax[1], tax[2]
        )
    }
}
