/*
 * Produces the statement title as a letterHead div and a two-cell header table. The left cell
 * holds the duration and the right cell holds the client name and address. Each is wrapped in a
 * div whose class matches the header rules in the stylesheet.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.html

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StmtHeader(parent: CustStmtHtmlActions) : HelperChild(parent) {

    fun getTitle(report: CustStmtReportResult): String {
        return putInDiv(report.title, "letterHead")
    }

    fun getStmtHeaderTable(report: CustStmtReportResult): String {
        return putInDivHtml(
            putInTable(
                putInTr(
                    putInTdHtml(getLeftDiv(report), "l") +
                            putInTdHtml(getRightDiv(report), "r"),
                    ""
                ), "headerTable"
            ), "header"
        )
    }

    private fun getLeftDiv(report: CustStmtReportResult): String {
        // When duration is empty, the left cell is still emitted, only empty. This keeps the
        // client block in the right-hand cell, which the headerTable rule sets to 50% width.
        return if (StringUtil.isEmpty(report.duration)) "" else
            putInDivHtml(
                putInDiv(report.duration, "c"),
                "client"
            )
    }

    private fun getRightDiv(report: CustStmtReportResult): String {
        return putInDivHtml(
            putInDiv(report.clientName, "h") +
                    appendDivWithBr(report.clientAddress, "c"),
            "from"
        )
    }
}
