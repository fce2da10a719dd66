/*
 * Renders each entry of stmtInfoList as a label cell and a value cell. Both cells carry the oneBy2
 * class plus the entry's own left or right CSS class, and an empty list yields an empty string.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class StatementInfo(p: PrintHtmlActions) : HelperChild(p) {

    fun getInfoTable(printData: PrintStatementData): String {
        val infoList = printData.stmtInfoList
        return if (ArrayUtils.isEmpty(infoList)) {
            ""
        } else {
            val builder = StringBuilder()
            // Each entry gets its own single-row inv-table. Three entries therefore give three
            // tables stacked one after another, not one table with three rows.
            infoList.forEach {
                val tr = putInTr(
                    "${putInTdPlain(it.label, "oneBy2 ${it.cssLeft}")}${putInTdPlain(
                        it.value,
                        "oneBy2 ${it.cssRight}"
                    )}", ""
                )
                val s = putInTable(tr, "inv-table")
                builder.append(s)
            }
            builder.toString()
        }
    }

}
