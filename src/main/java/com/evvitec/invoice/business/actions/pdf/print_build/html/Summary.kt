/*
 * Builds the totals area from two summary boxes, one from summary1 and one from summary2. When the
 * signature position is SUMMARY, it then adds the issuer's signature box from Signature. Each box
 * is a page-break div of label/value rows, and in the second box the last row is pulled out into a
 * separate sum-due table.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.models.pdf.print.TdRow
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Summary(p: PrintHtmlActions) : HelperChild(p) {

    fun getSummary(printData: PrintStatementData): String {
        val builder = StringBuilder()
        builder.append(getSummaryBox(printData.summary1, "summary", "sum-t1", false))
        // Only the second list has its final row pulled out as the highlighted table; in the first
        // list, the final row just gets the l-td class.
        builder.append(getSummaryBox(printData.summary2, "summary", "sum-t2", true))
        val sig = printData.signatureInfo
        if (sig != null) {
            if (sig.position == SignatureInfo.LayoutPosition.SUMMARY) {
                builder.append(p.signature.getAuthorizedSigSummaryBox(printData))
            }
        }
        return builder.toString()
    }

    private fun getSummaryBox(
        list: List<TdRow>,
        cssClsSummary: String,
        cssTableName: String,
        showHighLight: Boolean
    ): String {
        return if (ArrayUtils.isEmpty(list)) {
            ""
        } else {
            val trSummaryBuilder = StringBuilder()
            val larText = "l-td"
            val size = list.size
            var i = 0
            var lastTable = ""
            // i counts from 1, so i == size marks the last row. For a list of three, rows 1 and 2
            // get no extra class, and row 3 either gets l-td or becomes the final table.
            list.forEach { sr ->
                i++
                val thClass = if (i == size) larText else ""
                if (showHighLight && i == size) {
                    lastTable = getFinalTable(sr)
                } else {
                    val tdText =
                        "${putInTdPlain(sr.label, "oneBy2 ${sr.cssLeft} $thClass")}${putInTdPlain(
                            sr.value, "oneBy2 ${sr.cssRight} $thClass wb"
                        )}"
                    val s = putInTr(tdText, "")
                    trSummaryBuilder.append(s)
                }
            }
            val tableBuilder = StringBuilder()
            // With showHighLight and a one-row list, no ordinary rows remain. In that case the
            // sum-t2 table is skipped and the box holds only the final table.
            if (!StringUtil.isEmptyStrict(trSummaryBuilder.toString())) {
                tableBuilder.append(putInTable(trSummaryBuilder.toString(), cssTableName))
            }
            tableBuilder.append(lastTable)
            putInDivHtml(tableBuilder.toString(), "$cssClsSummary page-break")
        }
    }

    /**
     * The value cell keeps the wb class used by the ordinary value cells, and the row goes into
     * its own sum-due table inside a res-last div.
     */
    private fun getFinalTable(row: TdRow): String {
        val last5 = "${
            putInTr(
                "${putInTdPlain(row.label, "oneBy2 ${row.cssLeft}")}${putInTdPlain(
                    row.value,
                    "oneBy2 ${row.cssRight} wb"
                )}", ""
            )
        }"
        return putInDivHtml(putInTable(last5, "sum-due"), "res-last")
    }


}
