/*
 * Builds the report title div and a two-cell header table, with the report period on the left and
 * the business name and address on the right.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.html

import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StmtHeader(parent: ItemSalesReportHtmlActions): HelperChild(parent) {

    public fun getTitle(report: ItemSalesReportResult): String {
        return putInDiv(report.title, "letterHead")
    }

    public fun getStmtHeaderTable(report: ItemSalesReportResult): String {

        var left = getLeftDiv(report)
        var right = getRightDiv(report)

        // Both cells are always emitted, so an empty left cell still keeps the business details in
        // the right half.
        return putInDivHtml(putInTable(putInTr("${putInTdHtml(left, "l")}${putInTdHtml(right, "r")}", ""), "headerTable"), "header")

    }
    private fun getLeftDiv(report: ItemSalesReportResult): String {

        // With no duration, the left cell stays empty rather than holding an empty client div.
        var clientAddress = if(  StringUtil.isEmpty(report.duration)  )
        {
            ""
        }
        else
        {
            putInDivHtml(putInDiv(report.duration, "c"), "client")
        }

        return clientAddress
    }

    private fun getRightDiv(report: ItemSalesReportResult): String {

        return putInDivHtml(putInDiv(report.busName, "h")
                + appendDivWithBr(report.fromAddress, "c"), "from")

    }




}
