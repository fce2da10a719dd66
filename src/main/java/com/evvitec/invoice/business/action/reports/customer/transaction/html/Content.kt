/*
 * Produces the tabular body of the transaction report: a header table, one table per transaction
 * row and a footer table, all inside a content_wrapper div. Every table is a single row of seven
 * cells with the same width percentages, so with the fixed table layout from the stylesheet the
 * columns line up across the separate tables.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.html

import com.evvitec.invoice.business.models.reports.transactions.ItemRow
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.ArrayUtils

class Content(parent: TransReportHtmlActions) : HelperChild(parent) {

    fun getContentDiv(report: TransReportResult): String {
        return putInDivHtml(
                getHeaderTable(report) +
                        getContentTables(report.tableContents) +
                        getRowTable(report.tableFooter, "f_table"),
                "content_wrapper")
    }

    private fun getHeaderTable(report: TransReportResult): String {
        val tableHeader: ItemRow = report.tableHeader

        // Widths 5+23+14+16+15+12+15 add up to 100%; if one changes, another must shrink, and
        // getRowTable must match, or the columns stop aligning.
        val tr = putInTr(putInThPlainWithStyle(tableHeader.sl, "text-center", "width: 5%")
                + putInThPlainWithStyle(tableHeader.clientName, "text-left", "width: 23%")
                + putInThPlainWithStyle(tableHeader.invNo, "", "width: 14%")
                + putInThPlainWithStyle(tableHeader.paidDate, "", "width: 16%")
                + putInThPlainWithStyle(tableHeader.paidAmt, "", "width: 15%")
                + putInThPlainWithStyle(tableHeader.method, "", "width: 12%")
                + putInThPlainWithStyle(tableHeader.invAmt, "", "width: 15%")

                , "")

        return putInTable(tr, "h_table")
    }

    private fun getContentTables(rows: List<ItemRow>): String {
        // With no content rows, only the header and footer tables remain.
        if (ArrayUtils.isEmpty(rows)) return ""

        val html = StringBuilder()

        for (row in rows) {
            html.append(getRowTable(row, "c_table"))
        }

        return html.toString()
    }

    /**
     * Shared by content rows (c_table) and the footer (f_table); keep its widths and column order
     * identical to getHeaderTable.
     */
    private fun getRowTable(row: ItemRow, tableClassName: String): String {
        val tr = putInTr(putInTdPlainWithStyle(row.sl, "text-center", "width: 5%")
                + putInTdPlainWithStyle(row.clientName, "text-left", "width: 23%")
                + putInTdPlainWithStyle(row.invNo, "", "width: 14%")
                + putInTdPlainWithStyle(row.paidDate, "", "width: 16%")
                + putInTdPlainWithStyle(row.paidAmt, "", "width: 15%")
                + putInTdPlainWithStyle(row.method, "", "width: 12%")
                + putInTdPlainWithStyle(row.invAmt, "", "width: 15%")

                , "")

        return putInTable(tr, tableClassName)
    }

}
