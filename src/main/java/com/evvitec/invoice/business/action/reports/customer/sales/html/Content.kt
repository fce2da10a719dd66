/*
 * Builds the tabular body of the report: one header table, one table per data row, and a footer
 * table, all wrapped in a content_wrapper div. Every table uses the same six columns at 6% + 30% +
 * 16% × 4 = 100%. With the fixed table layout from Bundle's stylesheet, the columns line up across
 * the separate tables.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.html

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow
import com.evvitec.invoice.business.utilities.ArrayUtils

class Content(parent: CustSalesHtmlActions) : HelperChild(parent) {

    //region contentDiv
    fun getContentDiv(report: CustSalesReportResult): String {
        val contentDiv = StringBuilder()

        contentDiv.append(getHeaderTable(report) + getContentTables(report.tableContents)
                + getRowTable(report.tableFooter, "f_table"))

        // parent class content_wrapper for complete 'contentDiv'
        return putInDivHtml(contentDiv.toString(), "content_wrapper")
    }
    //endregion contentDiv


    //region getHeaderTable
    private fun getHeaderTable(report: CustSalesReportResult): String {
        val tHeaderRow = report.tableHeader
        val headerRow = putInTr(
                putInThPlainWithStyle(tHeaderRow.sl, "text-center", "width: 6%") +
                        putInThPlainWithStyle(tHeaderRow.clientName, "text-left", "width: 30%") +
                        putInThPlainWithStyle(tHeaderRow.totalAmt, "", "width: 16%") +
                        putInThPlainWithStyle(tHeaderRow.paidAmt, "", "width: 16%") +
                        putInThPlainWithStyle(tHeaderRow.taxAmt, "", "width: 16%") +
                        putInThPlainWithStyle(tHeaderRow.balAmt, "", "width: 16%"), "")

        return putInTable(headerRow, "h_table")
    }
    //endregion getHeaderTable


    //region getContentTables
    private fun getContentTables(rows: List<ItemRow?>?): String {
        // A null or empty list yields an empty string, so the report shows only the header and
        // footer tables. Null entries inside a non-empty list still reach getRowTable and throw
        // there.
        if (ArrayUtils.isEmpty(rows)) {
            return ""
        }
        val allTables = StringBuilder()
        var contentTable: String
        for (row in rows!!) {
            contentTable = getRowTable(row, "c_table")
            allTables.append(contentTable)
        }

        return allTables.toString()
    }
    //endregion getContentTables


    //region getRowTable
    private fun getRowTable(row: ItemRow?, tableClassName: String): String {
        // row must be non-null, or !! throws NullPointerException. Column order and widths must
        // stay the same as getHeaderTable, or headings drift away from their values.
        val rowTag = putInTr(
                putInTdPlainWithStyle(row!!.sl, "text-center", "width: 6%") +
                        putInTdPlainWithStyle(row.clientName, "text-left", "width: 30%") +
                        putInTdPlainWithStyle(row.totalAmt, "", "width: 16%") +
                        putInTdPlainWithStyle(row.paidAmt, "", "width: 16%") +
                        putInTdPlainWithStyle(row.taxAmt, "", "width: 16%") +
                        putInTdPlainWithStyle(row.balAmt, "", "width: 16%"), "")

        return putInTable(rowTag, tableClassName)
    }
    //endregion getRowTable
}
