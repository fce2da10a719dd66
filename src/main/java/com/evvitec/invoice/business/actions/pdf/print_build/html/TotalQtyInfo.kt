/*
 * Renders the optional total-quantity line as a "title : value" pair in a qty-box div, or an empty
 * string when totalQty is null.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class TotalQtyInfo(p: PrintHtmlActions): HelperChild(p) {

    fun getTotalQty(printData: PrintStatementData): String {
        if (printData.totalQty == null) return ""
        val totalQtyTitle = putInSpanPlain(printData.totalQty!!.title + " : ", "h")
        val totalQtyValue = putInSpanPlain(printData.totalQty!!.value, "c")
        val html = putInDivHtml(totalQtyTitle + " " + totalQtyValue, "qty-box page-break")
        return html
    }

}
