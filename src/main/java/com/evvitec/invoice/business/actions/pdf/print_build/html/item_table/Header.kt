/*
 * Renders the item table's header row as a one-row row-table inside an item-header div. Each th
 * takes its label from printData.itemHeader and its width from the next entry of the shared widths
 * list, in the same column order and under the same layout flags as Content, so headers and cells
 * line up.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html.item_table

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class Header(parent: ItemTable): HelperItemTable(parent) {

    fun getItemHeaderTableDiv(printData: PrintStatementData, widths: List<Double>): String {
        val mDisplayCol = printData.layoutOptions.itemTableShow

        val tr = StringBuilder()
        val itemHeader = printData.itemHeader
        // Optional columns advance i only when shown, while description, qty, price and amount
        // always do, matching the four fixed columns Widths counts.
        var i = 0
        if (mDisplayCol.slNo)
            tr.append(parent.putInThPlainWithStyle(itemHeader.sl, "text-center", buildStyleCss(widths[i++])))

        tr.append(parent.putInThPlainWithStyle(itemHeader.description, "text-left", buildStyleCss(widths[i++])))

        if (mDisplayCol.customF1)
            tr.append(parent.putInThPlainWithStyle(itemHeader.f1, "text-center", buildStyleCss(widths[i++])))

        if (mDisplayCol.customF2)
            tr.append(parent.putInThPlainWithStyle(itemHeader.f2, "text-center", buildStyleCss(widths[i++])))

        tr.append(parent.putInThPlainWithStyle(itemHeader.qty, "", buildStyleCss(widths[i++])))
        tr.append(parent.putInThPlainWithStyle(itemHeader.price, "", buildStyleCss(widths[i++])))

        if (mDisplayCol.itemDiscount)
            tr.append(parent.putInThPlainWithStyle(itemHeader.discount, "", buildStyleCss(widths[i++])))

        // Tax headers show only the key of each tax KeyValue, whereas item cells show both key and
        // value.
        if (mDisplayCol.tax1)
            tr.append(parent.putInThPlainWithStyle(itemHeader.tax1.key, "", buildStyleCss(widths[i++])))

        if (mDisplayCol.tax2)
            tr.append(parent.putInThPlainWithStyle(itemHeader.tax2.key, "", buildStyleCss(widths[i++])))

        if (mDisplayCol.tax3)
            tr.append(parent.putInThPlainWithStyle(itemHeader.tax3.key, "", buildStyleCss(widths[i++])))
        tr.append(parent.putInThPlainWithStyle(itemHeader.amount, "", buildStyleCss(widths[i++])))

        val table = parent.putInTable(parent.putInTr(tr.toString(), ""), "row-table")
        return parent.putInDivHtml(table, "item-header page-break")
    }

}
