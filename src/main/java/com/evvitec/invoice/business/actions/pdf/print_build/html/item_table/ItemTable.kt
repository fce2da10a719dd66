/*
 * Assembles the item table by computing the column widths once and passing the same list to both
 * Header and Content, so header cells and item cells get identical widths; the result is wrapped
 * in an item-wrapper div.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html.item_table

import com.evvitec.invoice.business.actions.pdf.print_build.html.HelperChild
import com.evvitec.invoice.business.actions.pdf.print_build.html.PrintHtmlActions
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class ItemTable(p: PrintHtmlActions): HelperChild(p) {

    var header = Header(this)
    var content = Content(this)
    private var widths = Widths(this)

    fun getItemTable(printData: PrintStatementData): String {
        val widths = this.widths.getWidths(printData.layoutOptions.itemTableShow)
        return putInDivHtml(header.getItemHeaderTableDiv(printData, widths)
                + content.getContentTables(printData, widths),
            "item-wrapper")
    }

}
