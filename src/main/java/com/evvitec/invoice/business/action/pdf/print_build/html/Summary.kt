/*
 * Builds the totals area: a sub summary box from summary1, a master box from summary2 and, when
 * the signature position is SUMMARY, the authorized signature from the sibling Signature builder.
 * Each box is a two-column label and value table. Only the master box pulls its last row out into
 * a separate highlighted table.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.models.pdf.print.TdRow
import com.evvitec.invoice.business.utilities.ArrayUtils

class Summary(p: PrintHtmlActions) : HelperChild(p) {

    fun getSummary(printData: PrintStatementData) : String {

        val subSummBox = getSummaryBox(printData.summary1, "sub", false)
        val masterSummBox = getSummaryBox(printData.summary2, "master", true)

        val sig = if(printData.signatureInfo != null) {
            val signInfo = printData.signatureInfo!!
            if(signInfo.position == SignatureInfo.LayoutPosition.SUMMARY) {
                p.signature.getAuthorizedSignatureOnly(printData)
            } else ""
        } else ""

        return buildString {
            append(subSummBox)
            append(masterSummBox)
            append(sig)
        }
    }

    private fun getSummaryBox(list: List<TdRow>, cssClsSummary: String, showHighLight: Boolean) : String {
        val iLen = list.size

        // An empty list gives no box at all, not an empty summary div.
        if(ArrayUtils.isEmpty(list)) {
            return ""
        }

        var i = 0
        var finalTable = ""
        val allRows = buildString {

            // With highlighting on and three rows, rows one and two go into the main table. The
            // third becomes finalTable, placed after that table inside the res-last div.
            list.forEach { row ->
                if(showHighLight && i == iLen - 1) {
                    //Last Item
                    finalTable = getFinalTable(row)
                } else {
                    val tdLeft = putInTdPlain(row.label, "oneBy2 " + row.cssLeft)
                    val tdRight = putInTdPlain(row.value, "oneBy2 " + row.cssRight)
                    append(putInTr(tdLeft+tdRight, ""))
                }

                i++
            }

        }

        val summTable = putInTable(allRows, "")
        return putInDivHtml(summTable+finalTable, "summary $cssClsSummary page-break")
    }

    private fun getFinalTable(row: TdRow) : String {

        val tdLeft = putInTdPlain(row.label, "oneBy2 " + row.cssLeft)
        val tdRight = putInTdPlain(row.value, "oneBy2 " + row.cssRight)
        val tr = putInTr(tdLeft+tdRight, "")
        val innerTable = putInTable(tr, "")

        return putInDivHtml(innerTable, "res-last")
    }

}
