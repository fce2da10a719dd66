/*
 * Renders the report title and a two-cell header table, with the duration on the left and the
 * business name plus address on the right.
 */
package com.evvitec.invoice.business.action.reports.items.sales.html

import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.StringUtil

class StmtHeader(parent: ItemSalesReportHtmlActions) : HelperChild(parent) {


    fun getTitle(report: ItemSalesReportResult): String {
        return putInDiv(report.getTitle(), "letterHead")
    }


    fun getStmtHeaderTable(report: ItemSalesReportResult): String {
        val tds = (putInTdHtml(getLeftDiv(report), "l") +
                putInTdHtml(getRightDiv(report), "r"))

        val trs = putInTr(tds, "")
        val table = putInTable(trs, "headerTable")
        return putInDivHtml(table, "header")
    }


    /**
     * With no duration the left cell is still emitted but empty, so the business details keep the
     * right half, since headerTable cells are 50 percent wide.
     */
    private fun getLeftDiv(report: ItemSalesReportResult): String {

        if (StringUtil.isEmpty(report.duration)) {
            return ""
        }
        return putInDivHtml(putInDiv(report.duration, "c"), "client")
    }

    private fun getRightDiv(report: ItemSalesReportResult): String {

        val from = (putInDiv(report.busName, "h") +
                appendDivWithBr(report.fromAddress, "c"))

        val h = putInDivHtml(from, "from")
        return h
    }
}
