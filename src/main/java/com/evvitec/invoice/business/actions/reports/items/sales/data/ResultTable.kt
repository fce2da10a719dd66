/*
 * Fills the report's table. Body rows and the total footer come from Fetch, which runs a separate
 * query for each, and the header holds fixed column labels.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.data

import com.evvitec.invoice.business.models.reports.item.ItemRow
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult

class ResultTable(
    parent: ItemSalesReportDataAction
) : HelperChild(parent) {

    fun appendResultTable(param: ItemSalesReportParam, report: ItemSalesReportResult) {
        report.tableContents = parent.fetch.getContentList(param)
        report.tableFooter = parent.fetch.getTotalRow(param)
        report.tableHeader = header
    }

    /**
     * The header is built anew on each read. Its labels line up with the ItemRow fields and also
     * become the first CSV line.
     */
    private val header: ItemRow
        get() = ItemRow(
            sl = "#",
            itemName = "Item name",
            qty = "Qty",
            rate = "Rate",
            salesAmt = "Sales Amt"
        )

}
