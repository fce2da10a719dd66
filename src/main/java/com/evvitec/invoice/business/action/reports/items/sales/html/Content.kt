/*
 * Builds the tabular body of the report: a header table of th cells, one table per item row and a
 * footer table, all wrapped in a content_wrapper div. Every table uses the same five column widths
 * (5 + 35 + 19 + 19 + 22 = 100 percent). With the fixed table layout from Bundle, the columns line
 * up even though each row is a separate table.
 */
package com.evvitec.invoice.business.action.reports.items.sales.html

import com.evvitec.invoice.business.models.reports.item.ItemRow
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.ArrayUtils

class Content(parent: ItemSalesReportHtmlActions) : HelperChild(parent) {

    fun getContentDiv(report: ItemSalesReportResult): String {

        val content = getHeaderTable(report) +
                getContentTables(report.getTableContents()) +
                getRowTable(report.getTableFooter(), "f_table");

        return putInDivHtml(content, "content_wrapper")
    }


    private fun getHeaderTable(report: ItemSalesReportResult): String {
        val row = report.getTableHeader()

        val tds = putInThPlainWithStyle(row.getSl(), "text-center", "width: 5%") +
                putInThPlainWithStyle(row.getItemName(), "text-left", "width: 35%") +
                putInThPlainWithStyle(row.getQty(), "", "width: 19%") +
                putInThPlainWithStyle(row.getRate(), "", "width: 19%") +
                putInThPlainWithStyle(row.getSalesAmt(), "", "width: 22%");

        return putInTable(putInTr(tds, ""), "h_table");
    }


    private fun getContentTables(rows: List<ItemRow>): String {
        // An empty list yields no row tables, so the output holds only the header and footer
        // tables.
        if (ArrayUtils.isEmpty(rows)) return ""

        val builder = StringBuilder()
        for (i in rows.indices) {
            val r = rows[i]
            builder.append(getRowTable(r, "c_table"))
        }

        return builder.toString();
    }


    /**
     * Shared by item rows and the footer; only the table class differs. Rows get c_table and the
     * footer gets f_table, which the stylesheet gives different borders and weight.
     */
    private fun getRowTable(row: ItemRow, tableClassName: String): String {
        val tds = putInTdPlainWithStyle(row.getSl(), "text-center", "width: 5%") +
                putInTdPlainWithStyle(row.getItemName(), "text-left", "width: 35%") +
                putInTdPlainWithStyle(row.getQty(), "", "width: 19%") +
                putInTdPlainWithStyle(row.getRate(), "", "width: 19%") +
                putInTdPlainWithStyle(row.getSalesAmt(), "", "width: 22%");

        return putInTable(putInTr(tds, ""), tableClassName);
    }
}
