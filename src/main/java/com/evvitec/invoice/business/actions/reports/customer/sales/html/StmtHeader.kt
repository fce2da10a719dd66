/*
 * Produces the report title and a two-cell header table: the report period on the left, and the
 * business name and address on the right.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.html

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StmtHeader (parent: CustSalesHtmlActions) : HelperChild(parent)
{
    fun getTitle(report: CustSalesReportResult) : String
    {
        return putInDiv(report.title, "letterHead")
    }

    /**
     * The cells are classed `l` and `r` inside `headerTable`, and the stylesheet gives each cell
     * 50% of the width.
     */
    fun getStmtHeaderTable(report: CustSalesReportResult) : String
    {
        return putInDivHtml(putInTable(
                    putInTr(
                            putInTdHtml(getLeftDiv(report), "l")
                            + putInTdHtml(getRightDiv(report), "r")
                            , ""
                    ), "headerTable"), "header")
    }

    private fun getLeftDiv(report: CustSalesReportResult) : String
    {
        // When there is no duration, this returns an empty string, so the left cell is still
        // emitted but stays blank.
        return if (StringUtil.isEmpty(report.duration)) {
            ""
        } else {
            putInDivHtml(putInDiv(report.duration, "c"), "client")
        }
    }

    private fun getRightDiv(report: CustSalesReportResult) : String
    {
        return putInDivHtml(
                putInDiv(report.busName, "h")
                + appendDivWithBr(report.fromAddress, "c")
                , "from")
    }

}
