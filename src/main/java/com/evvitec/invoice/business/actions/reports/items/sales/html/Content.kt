/*
 * Builds the item listing as separate fixed-layout tables that share one five-column layout: a
 * header table of column titles, one table per item row, and a footer table built from
 * report.tableFooter. getContentDiv joins them in that order and wraps them in the content_wrapper
 * div that the stylesheet targets.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.html

import com.evvitec.invoice.business.models.reports.item.ItemRow
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class Content(parent: ItemSalesReportHtmlActions): HelperChild(parent) {

    public fun getContentDiv(report: ItemSalesReportResult): String {

        var contentHeaderHtml = getHeaderTable(report)
        var contentTableHtml = getContentTables(report.tableContents)
        var contentFooterHtml = getRowTable(report.tableFooter, "f_table page-break")

        return putInDivHtml("$contentHeaderHtml$contentTableHtml$contentFooterHtml",
            "content_wrapper")

    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Table Header ...
    ///////////////////////////////////////////////////////////////////////////////////////////

    private fun getHeaderTable(report: ItemSalesReportResult): String {

        val tHeader = report.tableHeader

        // The column widths 5 + 35 + 19 + 19 + 22 add up to 100%, and getRowTable repeats the same
        // widths. Under fixed table layout this lines up the columns of the separate tables, so
        // change both places together.
        return putInTable(putInTr(putInThPlainWithStyle(tHeader.sl, "text-center", "width: 5%") +
                putInThPlainWithStyle(tHeader.itemName, "text-left", "width: 35%") +
                putInThPlainWithStyle(tHeader.qty, "", "width: 19%") +
                putInThPlainWithStyle(tHeader.rate, "", "width: 19%") +
                putInThPlainWithStyle(tHeader.salesAmt, "", "width: 22%"), ""), "h_table")

    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Table Content ...
    ///////////////////////////////////////////////////////////////////////////////////////////

    private fun getContentTables(rows: List<ItemRow>): String {

        // An empty list yields no row tables, which leaves only the header and footer tables in
        // the output.
        if (ArrayUtils.isEmpty(rows)) {
            return ""
        }

        var result = StringBuilder()

        for (row in rows) {
            // Each row gets its own table with the page-break class, so a page break can fall
            // between rows while the stylesheet keeps a single row from being split.
            result.append(getRowTable(row, "c_table page-break"))
        }

        return result.toString()

    }


    ///////////////////////////////////////////////////////////////////////////////////////////
    // Generic Table (with only single content row) ...
    ///////////////////////////////////////////////////////////////////////////////////////////

    private fun getRowTable(row: ItemRow, tableClassName: String): String {
        // wb: word-break property
        return putInTable(putInTr(putInTdPlainWithStyle(row.sl, "text-center", "width: 5%") +
                putInTdPlainWithStyle(row.itemName, "text-left", "width: 35%") +
                putInTdPlainWithStyle(row.qty, "wb", "width: 19%") +
                putInTdPlainWithStyle(row.rate, "wb", "width: 19%") +
                putInTdPlainWithStyle(row.salesAmt, "wb", "width: 22%"), ""), tableClassName)
    }
}
