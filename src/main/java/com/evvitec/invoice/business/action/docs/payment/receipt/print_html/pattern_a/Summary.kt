/*
 * Produces the pattern A summary area: total rows from template1.summary, the amount-in-words
 * line, and the payment description as remarks.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class Summary(parent: ReceiptPatternA) : HelperChild(parent) {


    fun getSummaryRowsTable(printData: ReceiptPrintData): String {
        val rows = printData.template1.summary
        // With no rows, the summary column renders empty rather than as an empty table.
        if (ArrayUtils.isEmpty(rows)) {
            return ""
        }

        val bundle = StringBuilder()
        rows.forEach { row ->
            val tr = putInTdPlain(row.key, "l") +
                    putInTdPlain(row.value, "r")

            bundle.append(putInTr(tr, ""))
        }

        return putInTable(bundle.toString(), "sumRowTable")
    }


    fun getAmtWords(printData: ReceiptPrintData): String {
        val amtWords = printData.template1.amtWords
        // Only the key is wrapped in a span of class h; the value follows ": " as it is.
        val h = putInSpanPlain(amtWords.key, "h") + ": "
        val value = amtWords.value

        return putInDivHtml(h + value, "amtWords")
    }


    fun getRemarksHtml(printData: ReceiptPrintData): String {

        val remarks = printData.payment.des
        // When remarks are empty by StringUtil.isEmptyStrict, no div is produced.
        if (StringUtil.isEmptyStrict(remarks)) {
            return ""
        }

        return putInDivHtml(remarks, "remarks")
    }

}
