/*
 * Adds a shipping section to the printed statement only when the invoice carries some shipping
 * data. The section pairs a header row of labels with a value row, and their five columns line up
 * one to one: date, amount, via, tracking number and FOB. The emptiness check runs first, and when
 * it finds no shipping data neither row is set.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.ShipRow
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class ShippingTable(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendShippingTable(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        val invoice = statementWrapper.invoice
        // Returning here leaves shipField and shipHeader as PrintStatementData created them.
        if (isShippingEmpty(invoice)) return
        val dataHolder = statementWrapper.dataHolder
        printData.shipField = getShippingField(invoice, dataHolder)
        val printLabels = statementWrapper.printLabels
        printData.shipHeader = getShippingHeader(printLabels)
    }

    //region ----------------------------------------- HELPER

    private fun getShippingHeader(printLabels: PrintLabels): ShipRow {
        val shipRow = ShipRow()
        shipRow.c1 = printLabels.shippingTable.date
        shipRow.c2 = printLabels.shippingTable.amt
        shipRow.c3 = printLabels.shippingTable.via
        shipRow.c4 = printLabels.shippingTable.track
        shipRow.c5 = printLabels.shippingTable.fob
        return shipRow
    }

    private fun getShippingField(invoice: Invoice, dataHolder: DataHolder): ShipRow {
        val shipRow = ShipRow()
        shipRow.c1 = FormatterUtil2.getReadableDate(invoice.shippingDate)
        // Whether the currency symbol appears follows the item table's setting for the same data
        // holder.
        shipRow.c2 = FormatterUtil2.formatCurrencyPDF(invoice.shippingAmt, p.itemTable.showCurrencyEverywhere(dataHolder))
        shipRow.c3 = StringUtil.trim(invoice.shippingVia)
        shipRow.c4 = StringUtil.trim(invoice.trackingNo)
        shipRow.c5 = StringUtil.trim(invoice.fob)
        return shipRow
    }

    /**
     * The date and amount tests return early, so the three text fields are checked only when both
     * of those tests find nothing.
     */
    private fun isShippingEmpty(invoice: Invoice): Boolean {
        if (invoice.shippingDate > 100000) return false
        // compareTo ignores scale, so an amount of 0.00 counts as zero here, whereas equals would
        // treat it as different from ZERO.
        if (BigUtils.getBigDecimalNo(invoice.shippingAmt).compareTo(BigDecimal.ZERO) != 0) return false
        val textList = ArrayList<String>()
        textList.add(StringUtil.trim(invoice.shippingVia))
        textList.add(StringUtil.trim(invoice.trackingNo))
        textList.add(StringUtil.trim(invoice.fob))
        // The section counts as empty only when none of the three trimmed texts survive
        // getNonEmptyList; a lone tracking number is enough for the section to print.
        return ArrayUtils.isEmpty(ArrayUtils.getNonEmptyList(textList))
    }
    //endregion -------------------------------------------

}
