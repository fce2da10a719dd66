/*
 * Builds the statement info table with one row per stmtInfoList entry, holding a label cell and a
 * value cell; an empty list gives an empty string.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.ArrayUtils

class StatementInfo(p: PrintHtmlActions) : HelperChild(p) {

    fun getInfoTable(printData: PrintStatementData): String {

        val stmtInfoList = printData.stmtInfoList
        if(ArrayUtils.isEmpty(stmtInfoList)) {
            return ""
        }

        val trData = buildString {
            stmtInfoList.forEach { row ->

                val tdLeft = putInTdPlain(row.label, "oneBy2 " + row.cssLeft)
                val tdRight = putInTdPlain(row.value, "oneBy2 " + row.cssRight)
                append(putInTr(tdLeft + tdRight, ""))
            }
        }

        return putInTable(trData, "inv-table")
    }

}
