/*
 * Renders the body of the item table, giving each item row its own single-row row-table inside an
 * item-row div and wrapping them all in an item-content div. Cells are emitted in the same order
 * and under the same layout flags as Header, and each cell takes the next entry of the shared
 * widths list, so header and body stay aligned only while both keep that order.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html.item_table

import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.pdf.print.ItemRow
import com.evvitec.invoice.business.models.pdf.print.LayoutOptions
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class Content(parent: ItemTable): HelperItemTable(parent)  {

    fun getContentTables(printData: PrintStatementData, widths: List<Double>): String {
        val itemRows = printData.itemRows
        // With no rows this returns an empty string, so ItemTable then outputs only the header.
        if (ArrayUtils.isEmpty(itemRows)) return ""

        val sb = StringBuilder()
        itemRows.forEachIndexed { index, itemRow ->
            sb.append(getItemContentTableSingleDiv(itemRow, index, widths, printData.layoutOptions))
        }
        return parent.putInDivHtml(sb.toString(), "item-content")
    }

    private fun getItemContentTableSingleDiv(itemRow: ItemRow, rowIndex: Int, widths: List<Double>, layout: LayoutOptions): String {
        val mDisplayCol = layout.itemTableShow
        val td = StringBuilder()
        // Each appended cell consumes one widths entry, and Widths returns exactly one entry per
        // shown column, so a flag added here without a matching width would index past the end.
        var i = 0

        if(mDisplayCol.slNo)
            td.append(parent.putInTdPlainWithStyle(itemRow.sl, "text-center wb", buildStyleCss(widths[i++])))

        td.append(parent.putInTdPlainWithStyle(itemRow.description, "text-left", buildStyleCss(widths[i++])))

        if(mDisplayCol.customF1)
            td.append(parent.putInTdPlainWithStyle(itemRow.f1, "text-center", buildStyleCss(widths[i++])))

        if(mDisplayCol.customF2)
            td.append(parent.putInTdPlainWithStyle(itemRow.f2, "text-center", buildStyleCss(widths[i++])))

        td.append(parent.putInTdPlainWithStyle(itemRow.qty, "wb", buildStyleCss(widths[i++])))
        td.append(parent.putInTdPlainWithStyle(itemRow.price, "wb", buildStyleCss(widths[i++])))

        if(mDisplayCol.itemDiscount)
            td.append(parent.putInTdPlainWithStyle(itemRow.discount, "wb", buildStyleCss(widths[i++])))

        if(mDisplayCol.tax1)
            // Tax cells use the Html variant because buildTaxColHtml already returns markup.
            td.append(parent.putInTdHtmlWithStyle(buildTaxColHtml(itemRow.tax1), "wb", buildStyleCss(widths[i++])))

        if(mDisplayCol.tax2)
            td.append(parent.putInTdHtmlWithStyle(buildTaxColHtml(itemRow.tax2), "wb", buildStyleCss(widths[i++])))

        if(mDisplayCol.tax3)
            td.append(parent.putInTdHtmlWithStyle(buildTaxColHtml(itemRow.tax3), "wb", buildStyleCss(widths[i++])))

        td.append(parent.putInTdPlainWithStyle(itemRow.amount, "wb", buildStyleCss(widths[i++])))

        // The index is zero-based, so the first row is "even", the second "odd", and so on.
        val trStyle = if (rowIndex % 2 == 0) "even" else "odd"
        val table = parent.putInTable(parent.putInTr(td.toString(), trStyle), "row-table")

        return parent.putInDivHtml(table, "item-row page-break")
    }

    private fun buildTaxColHtml(keyValue: KeyValue): String {
        val key = p.putInDiv(keyValue.key)
        val valueHtml = p.putInDiv(keyValue.value, "text-gray")

        return p.putInDivHtml(key + valueHtml, "")
    }

}
