/*
 * Renders template1.infoList as a two-column key/value table of class infoTable, one row per
 * entry. Key cells get class l, which the stylesheet makes bold, and value cells get class r.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.ArrayUtils

class StmtInfo(parent: ReceiptPatternA) : HelperChild(parent) {

    fun getStmtInfoTable(printData: ReceiptPrintData): String {
        val rows = printData.template1.infoList
        // An empty list returns nothing, leaving the stmtInfo div empty.
        if (ArrayUtils.isEmpty(rows)) {
            return ""
        }
        val bundle = StringBuilder()
        rows.forEach { row ->
            val tr = putInTdPlain(row.key, "l") +
                    putInTdPlain(row.value, "r")

            bundle.append(putInTr(tr, ""))
        }

        return putInTable(bundle.toString(), "infoTable")
    }
}
