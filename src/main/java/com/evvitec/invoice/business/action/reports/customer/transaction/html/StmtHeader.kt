/*
 * Renders the report title and the statement header for the report page. The header is a one-row
 * table whose left cell holds the duration, when present, and whose right cell holds the business
 * name above the from address.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.html

import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.StringUtil

class StmtHeader(parent: TransReportHtmlActions) : HelperChild(parent) {

    fun getTitle(report: TransReportResult): String {
        return putInDiv(report.title, "letterHead")
    }

    fun getStmtHeaderTable(report: TransReportResult): String {
        val onlyTr = putInTr(putInTdHtml(getLeftDiv(report), "l") + putInTdHtml(getRightDiv(report), "r"), "")
        return putInDivHtml(putInTable(onlyTr, "headerTable"), "header")
    }

    private fun getLeftDiv(report: TransReportResult): String {
        // An empty duration still yields an empty left cell, which keeps the business block in the
        // right half.
        return if (StringUtil.isEmpty(report.duration))
            ""
        else
            putInDivHtml(putInDiv(report.duration, "c"), "client")
    }

    private fun getRightDiv(report: TransReportResult): String {
        return putInDivHtml(
                putInDiv(report.busName, "h")
                        + appendDivWithBr(report.fromAddress, "c")
                , "from")
    }
}
