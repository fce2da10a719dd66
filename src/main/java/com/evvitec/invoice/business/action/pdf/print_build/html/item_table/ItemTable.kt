/*
 * Assembles the full item table HTML. It computes the column widths once from the layout options,
 * then joins the header div and the content div inside an item-wrapper div.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html.item_table

import com.evvitec.invoice.business.action.pdf.print_build.html.HelperChild
import com.evvitec.invoice.business.action.pdf.print_build.html.PrintHtmlActions
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class ItemTable(p: PrintHtmlActions) : HelperChild(p) {
    var header = Header(this)
    var content = Content(this)
    private var widths = Widths(this)

    fun getItemTable(printData: PrintStatementData): String {
        // Both parts receive this same list, which keeps header and row cells aligned.
        val j = widths.getWidths(printData.layoutOptions)
        return putInDivHtml(
            header.getItemHeaderTableDiv(printData, j) +
                    content.getContentTables(printData, j),
            "item-wrapper"
        )
    }

}
