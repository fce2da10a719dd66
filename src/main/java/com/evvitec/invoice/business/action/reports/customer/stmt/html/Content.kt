/*
 * Produces the tabular body of a customer statement: one header table, one table per item row and
 * one footer table, all wrapped in a content_wrapper div. Each row is its own table rather than a
 * row of one shared table. Columns therefore line up only because the header and getRowTable give
 * the seven cells the same order and widths.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.html

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.models.reports.customer.stmt.ItemRow
import com.evvitec.invoice.business.utilities.ArrayUtils

class Content(parent: CustStmtHtmlActions) : HelperChild(parent) {

    /**
     * The footer uses the same row layout as the items. Only the table class f_table sets it
     * apart, and the stylesheet renders that class bold between borders.
     */
    fun getContentDiv(report: CustStmtReportResult): String {
        var out = ""
        out += getHeaderTable(report)
        out += getContentTables(report.tableContents)
        out += getRowTable(report.tableFooter, "f_table")
        return putInDivHtml(out, "content_wrapper")
    }

    // ***************************************************************************
    // GET TABLE HEADER
    // ***************************************************************************
    private fun getHeaderTable(report: CustStmtReportResult): String {
        // The seven widths add up to 100% (5+18+15+16+15+15+16). Any column added or resized here
        // must be matched in getRowTable, or the header and rows drift apart.
        return putInTable(putInTr(
                putInThPlainWithStyle(report.tableHeader.sl, "text-center", "width: 5%") +
                        putInThPlainWithStyle(report.tableHeader.invoiceNo, "text-left", "width: 18%") +
                        putInThPlainWithStyle(report.tableHeader.invDate, "text-left", "width: 15%") +
                        putInThPlainWithStyle(report.tableHeader.totalAmt, "", "width: 16%") +
                        putInThPlainWithStyle(report.tableHeader.paidAmt, "", "width: 15%") +
                        putInThPlainWithStyle(report.tableHeader.taxAmt, "", "width: 15%") +
                        putInThPlainWithStyle(report.tableHeader.balAmt, "", "width: 16%")
                , ""), "h_table")
    }

    // ***************************************************************************
    // GET TABLE CONTENTS
    // ***************************************************************************
    private fun getContentTables(rows: List<ItemRow>): String {
        // With no items the result is empty, so the page shows the header table directly above the
        // footer.
        if (ArrayUtils.isEmpty(rows)) return ""
        val builder = StringBuilder()
        for (row in rows) {
            builder.append(getRowTable(row, "c_table"))
        }
        return builder.toString()
    }

    // ***************************************************************************
    // GET TABLE ROW (could be footer row as well)
    // ***************************************************************************
    private fun getRowTable(row: ItemRow, tableClassName: String): String {
        // Serves both item rows and the footer, chosen by tableClassName. The amount columns get
        // no alignment class and fall back to the right alignment the stylesheet sets for these
        // tables.
        return putInTable(putInTr(
                putInTdPlainWithStyle(row.sl, "text-center", "width: 5%") +
                        putInTdPlainWithStyle(row.invoiceNo, "text-left", "width: 18%") +
                        putInTdPlainWithStyle(row.invDate, "text-left", "width: 15%") +
                        putInTdPlainWithStyle(row.totalAmt, "", "width: 16%") +
                        putInTdPlainWithStyle(row.paidAmt, "", "width: 15%") +
                        putInTdPlainWithStyle(row.taxAmt, "", "width: 15%") +
                        putInTdPlainWithStyle(row.balAmt, "", "width: 16%")
                , ""), tableClassName)
    }
}
