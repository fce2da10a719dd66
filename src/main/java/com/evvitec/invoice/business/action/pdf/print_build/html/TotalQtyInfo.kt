/*
 * Renders the statement's total quantity as a title and value span pair inside a page-break div,
 * or returns an empty string when totalQty is null.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class TotalQtyInfo(p: PrintHtmlActions) : HelperChild(p) {

    fun getTotalQty(printData: PrintStatementData): String {
        if (printData.totalQty == null) return ""

        return putInDivHtml(
            putInSpanPlain("${printData.totalQty!!.title} : ", "h") +
                    " " + putInSpanPlain(printData.totalQty!!.value, "c"), "qty-box page-break"
        )
    }

}
