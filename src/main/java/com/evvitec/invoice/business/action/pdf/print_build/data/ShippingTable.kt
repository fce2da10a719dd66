/*
 * Adds a shipping table to the print data only when the invoice carries some shipping information.
 * The header row comes from the print labels and the value row from the invoice, and both are
 * matched column by column as date, amount, via, tracking number and FOB. When nothing is set,
 * shipField and shipHeader are left untouched.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.ShipRow
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil
import java.math.BigDecimal

class ShippingTable(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendShippingTable(printData: PrintStatementData, statementWrapper: StatementWrapper) {

        // check whether shipping info is exist or not
        if (isShippingEmpty(statementWrapper.invoice)) {
            // Skipping here leaves both shipping fields at their defaults, so the table is omitted
            // rather than printed with blanks.
            return
        }

        printData.shipField = getShippingField(statementWrapper.invoice, statementWrapper.dataHolder)
        printData.shipHeader = getShippingHeader(statementWrapper.printLabels)
    }

    /**
     * Column order must match getShippingField, because the renderer pairs c1 to c5 of the header
     * with c1 to c5 of the values.
     */
    private fun getShippingHeader(printLabels: PrintLabels): ShipRow {
        return ShipRow().apply {
            c1 = printLabels.shippingTable.date
            c2 = printLabels.shippingTable.amt
            c3 = printLabels.shippingTable.via
            c4 = printLabels.shippingTable.track
            c5 = printLabels.shippingTable.fob
        }
    }

    private fun getShippingField(invoice: Invoice, dataHolder: DataHolder): ShipRow {
        return ShipRow().apply {
            c1 = FormatterAction.getReadableDate(invoice.shippingDate)
            // The amount shows a currency symbol according to the flag from
            // p.itemTable.showCurrencyEverywhere for this data holder.
            c2 = FormatterAction.formatCurrencyPDF(invoice.shippingAmt, p.itemTable.showCurrencyEverywhere(dataHolder))
            c3 = StringUtil.trim(invoice.shippingVia)
            c4 = StringUtil.trim(invoice.trackingNo)
            c5 = StringUtil.trim(invoice.fob)
        }
    }

    /**
     * Returns false as soon as any one shipping value is set, checking the date, then the amount,
     * then the three text fields.
     */
    private fun isShippingEmpty(invoice: Invoice): Boolean {
        // dates at or below this value count as unset
        if (invoice.shippingDate > 100000L) {
            return false
        }
        // compareTo is used instead of equals so that a stored "0.00" counts as zero; BigDecimal
        // equals would treat 0.00 and 0 as different.
        if (BigUtils.getBigDecimalNo(invoice.shippingAmt).compareTo(BigDecimal.ZERO) != 0) {
            return false
        }
        val arrayList = mutableListOf<String>().apply {
            add(StringUtil.trim(invoice.shippingVia))
            add(StringUtil.trim(invoice.trackingNo))
            add(StringUtil.trim(invoice.fob))
        }
        // True only when getNonEmptyList drops all three trimmed entries, so via, tracking number
        // and FOB must all be blank.
        return ArrayUtils.isEmpty(ArrayUtils.getNonEmptyList(arrayList))
    }
}
