/*
 * Renders the report's amounts as a `content_wrapper` div holding a column-title table, one table
 * per data row, and a footer totals table. The header, data and footer tables all use the same six
 * columns with widths of 6%, 30% and four times 16%, which adds up to 100%. With the stylesheet's
 * fixed table layout, these matching widths keep the separate tables lined up as one grid.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.html

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class Content (parent: CustSalesHtmlActions) : HelperChild(parent)
{
    fun getContentDiv(report: CustSalesReportResult) : String
    {
        // The footer reuses getRowTable with the `f_table` class, so it has the same ItemRow
        // columns as a data row and only its styling differs.
        return putInDivHtml(getHeaderTable(report) + getContentTables(report.tableContents) + getRowTable(report.tableFooter, "f_table"), "content_wrapper")
    }

    private fun getHeaderTable(report: CustSalesReportResult) : String
    {
        val header = report.tableHeader

        return putInTable(
                    putInTr(
                            putInThPlainWithStyle(header.sl, "text-center", "width: 6%")
                            + putInThPlainWithStyle(header.clientName, "text-left", "width: 30%")
                            + putInThPlainWithStyle(header.totalAmt, "", "width: 16%")
                            + putInThPlainWithStyle(header.paidAmt, "", "width: 16%")
                            + putInThPlainWithStyle(header.taxAmt, "", "width: 16%")
                            + putInThPlainWithStyle(header.balAmt, "", "width: 16%")
                            , ""
                    ), "h_table")
    }

    /**
     * If ArrayUtils reports the list as empty, this returns an empty string, so the div still
     * holds the header and the footer.
     */
    private fun getContentTables(rows: List<ItemRow>) : String
    {
        if (ArrayUtils.isEmpty(rows)) {
            return ""
        } else {
            val html = StringBuilder()

            for (row in rows) {
                html.append(getRowTable(row, "c_table"))
            }

            return html.toString()
        }
    }

    /**
     * Amount cells get the `wb` class so long figures wrap inside their 16% column instead of
     * widening it.
     */
    private fun getRowTable(row: ItemRow, tableClassName: String) : String
    {
        return putInTable(
                putInTr(
                        putInTdPlainWithStyle(row.sl, "text-center", "width: 6%")
                        + putInTdPlainWithStyle(row.clientName, "text-left", "width: 30%")
                        + putInTdPlainWithStyle(row.totalAmt, "wb", "width: 16%")
                        + putInTdPlainWithStyle(row.paidAmt, "wb", "width: 16%")
                        + putInTdPlainWithStyle(row.taxAmt, "wb", "width: 16%")
                        + putInTdPlainWithStyle(row.balAmt, "wb", "width: 16%")
                        , ""
                ), tableClassName)
    }

}
