/*
 * Builds three HTML fragments for a receipt's summary area from ReceiptPrintData: a table of
 * summary rows, the amount-in-words line, and an optional remarks block.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Summary(parent: ReceiptPatternA) : HelperChild(parent) {

    fun getSummaryRowsTable(printData: ReceiptPrintData): String {

        val summaries = printData.template1.summary

        // An empty summary list returns an empty string, so no empty table is emitted.
        if(ArrayUtils.isEmpty(summaries)) {
            return ""
        }

        val sb = StringBuilder()

        for (summary in summaries) {

            // Each entry becomes one row, with the key in an "l" cell and the value in an "r wb"
            // cell.
            val td1 = putInTdPlain(summary.key, "l")
            val td2 = putInTdPlain(summary.value, "r wb")
            val tr = putInTr(td1 + td2, "")

            sb.append(tr)
        }

        return putInTable(sb.toString(), "sumRowTable")
    }

    fun getAmtWords(printData: ReceiptPrintData): String {

        val amtWords = printData.template1.amtWords

        val strong = putInSpanPlain(amtWords.key, "h")
        // The value is joined to the bold key as plain text, so only the key gets the h span.
        val rest = ": ${amtWords.value}"

        return putInDivHtml(strong + rest, "amtWords")
    }

    fun getRemarksHtml(printData: ReceiptPrintData) : String {

        val des = printData.payment.des

        // Remarks are left out entirely, as an empty string, when des fails the strict emptiness
        // check.
        if(StringUtil.isEmptyStrict(des)) {
            return ""
        }

        return putInDiv(des, "remarks")
    }
}
