/*
 * Fills the table part of a report. The rows and the total footer come from Fetch, and the header
 * is a row of fixed column titles.
 */
package com.evvitec.invoice.business.action.reports.items.sales.data

import com.evvitec.invoice.business.models.reports.item.ItemRow
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult

class ResultTable(parent: ItemSalesReportDataAction) : HelperChild(parent) {

    fun appendResultTable(param: ItemSalesReportParam, report: ItemSalesReportResult) {
        // The rows and the footer each run the report query separately: once for the records, and
        // once in the totals form.
        report.tableContents = parent.fetch.getContentList(param)
        report.tableFooter = parent.fetch.getTotalRow(param)
        report.tableHeader = getHeader()
    }

    private fun getHeader(): ItemRow {
        return ItemRow("#",
            "Item name",
            "Qty",
            "Rate",
            "Sales Amt")
    }

}
