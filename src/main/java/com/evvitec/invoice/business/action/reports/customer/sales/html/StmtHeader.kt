/*
 * Produces the report's top section: a letterHead title div and a two-column header table. The
 * left column holds the report duration and the right column holds the business name and address.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.html

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.StringUtil

class StmtHeader(parent: CustSalesHtmlActions) : HelperChild(parent) {

    fun getTitle(report: CustSalesReportResult): String {
        return putInDiv(report.title, "letterHead")
    }

    /**
     * The header div and headerTable class pick up the stylesheet's 10pt top padding and 50% width
     * per cell.
     */
    fun getStmtHeaderTable(report: CustSalesReportResult): String {
        // two-column table: duration on the left, business details on the right
        val headerTable = putInTable(putInTr("" +
                putInTdHtml(getLeftDiv(report), "l") +
                putInTdHtml(getRightDiv(report), "r"), ""), "headerTable")
        // finally put table in div
        return putInDivHtml(headerTable, "header")
    }


    // put html in 'td'
    private fun getLeftDiv(report: CustSalesReportResult): String {
        // With no duration the left cell is still emitted, only empty, so the business details
        // stay in the right column.
        if (StringUtil.isEmpty(report.duration)) {
            return ""
        }

        val client =
                putInDiv(report.duration, "c")

        return putInDivHtml(client, "client")
    }

    // put html in 'td'
    private fun getRightDiv(report: CustSalesReportResult): String {
        var fromPart = ""

        val busName = report.busName
        fromPart +=
                putInDiv(busName, "h") + appendDivWithBr(report.fromAddress, "c")

        return putInDivHtml(fromPart, "from")
    }
}
