/*
 * Renders the receipt's item table for pattern A: one header row from template1.itemHeader, then
 * one row per entry in template1.itemList, all wrapped in a table of class itemTable.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ItemRow
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.ArrayUtils

class ItemDetails(parent: ReceiptPatternA) : HelperChild(parent) {

    fun getItemTable(printData: ReceiptPrintData): String {
        val table = getHeaderTr(printData.template1.itemHeader) + getContentTrs(printData.template1.itemList)

        return putInTable(table, "itemTable")
    }

    /**
     * Widths of 50, 10, 20 and 20 percent fill the whole table; only the description column is
     * left-aligned through textLeft, while the rest stay right-aligned by the stylesheet.
     */
    private fun getHeaderTr(itemRow: ItemRow): String {
        val tds = putInThPlainWithStyle(itemRow.des, "textLeft", "width:50%") +
                putInThPlainWithStyle(itemRow.qty, "", "width:10%") +
                putInThPlainWithStyle(itemRow.rate, "", "width:20%") +
                putInThPlainWithStyle(itemRow.amt, "", "width:20%")

        return putInTr(tds, "")
    }

    private fun getContentTrs(rows: List<ItemRow>): String {
        // An empty list leaves a table holding only the header row.
        if (ArrayUtils.isEmpty(rows)) {
            return ""
        }

        val trBundle = StringBuilder()

        rows.forEach { row ->
            val tdBundle = putInTdPlain(row.des, "textLeft") +
                    putInTdPlain(row.qty, "") +
                    putInTdPlain(row.rate, "") +
                    putInTdPlain(row.amt, "")

            trBundle.append(
                putInTr(tdBundle, "")
            )
        }

        return trBundle.toString()
    }

}
