/*
 * Renders the statement's line items as a stack of separate one-row tables inside a
 * content_wrapper div: a header table, one table per data row and a footer table. The same seven
 * columns get the same width percentages in every table (5, 18, 15, 16, 15, 15 and 16, totalling
 * 100), so the columns line up even though they are not one table. Any column change must be made
 * in both getHeaderTable and getRowTable.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.html

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.models.reports.customer.stmt.ItemRow
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class Content(parent: CustStmtHtmlActions) : HelperChild(parent) {
    fun getContentDiv(
        report: CustStmtReportResult,
    ): String {
        return putInDivHtml(
            getHeaderTable(report) +
                    getContentTables(report.tableContents) +
                    getRowTable(report.tableFooter, "f_table"),
            "content_wrapper"
        )
    }

    /**
     * Header cells are th elements, so they take the h_table th background and text colours. The
     * amount columns pass an empty class and so keep the right alignment the stylesheet gives all
     * cells in these tables.
     */
    private fun getHeaderTable(report: CustStmtReportResult): String {
        val itemRow = report.tableHeader
        return putInTable(
            putInTr(
                putInThPlainWithStyle(itemRow.getSl(), "text-center", "width: 5%") +
                        putInThPlainWithStyle(itemRow.getInvoiceNo(), "text-left", "width: 18%") +
                        putInThPlainWithStyle(itemRow.getInvDate(), "text-left", "width: 15%") +
                        putInThPlainWithStyle(itemRow.getTotalAmt(), "", "width: 16%") +
                        putInThPlainWithStyle(itemRow.getPaidAmt(), "", "width: 15%") +
                        putInThPlainWithStyle(itemRow.getTaxAmt(), "", "width: 15%") +
                        putInThPlainWithStyle(itemRow.getBalAmt(), "", "width: 16%"),
                ""
            ),
            "h_table"
        )
    }

    private fun getContentTables(rows: List<ItemRow>): String {
        // With no rows this adds nothing, and the output goes straight from the header table to
        // the footer table.
        if (ArrayUtils.isEmpty(rows)) return ""

        return StringBuilder().apply {
            for (row in rows) {
                append(getRowTable(row, "c_table"))
            }
        }.toString()
    }

    /**
     * Both data rows (c_table) and the footer (f_table) use this method. The class name alone
     * decides whether a row gets a plain bottom border or bold totals between two borders. Amount
     * cells carry wb so that long figures wrap inside their fixed-width column.
     */
    private fun getRowTable(row: ItemRow, tableClassName: String): String {
        return putInTable(
            putInTr(
                putInTdPlainWithStyle(row.getSl(), "text-center", "width: 5%") +
                        putInTdPlainWithStyle(row.getInvoiceNo(), "text-left", "width: 18%") +
                        putInTdPlainWithStyle(row.getInvDate(), "text-left", "width: 15%") +
                        putInTdPlainWithStyle(row.getTotalAmt(), "wb", "width: 16%") +
                        putInTdPlainWithStyle(row.getPaidAmt(), "wb", "width: 15%") +
                        putInTdPlainWithStyle(row.getTaxAmt(), "wb", "width: 15%") +
                        putInTdPlainWithStyle(row.getBalAmt(), "wb", "width: 16%"),
                ""
            ),
            tableClassName
        )
    }
}
