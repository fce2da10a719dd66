/*
 * Fills the report table: client rows, the total footer and a fixed header, with the header's
 * column order matching the order in which Fetch fills ItemRow.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.data

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow

class ResultTable(parent: CustSalesReportDataAction): HelperChild(parent) {

    fun appendResultTable(param: CustSalesReportParam, report: CustSalesReportResult) {
        // The rows and the footer each run their own query, so each of the two calls reads the
        // database separately.
        report.tableContents = parent.fetch.getContentList(param)
        report.tableFooter = parent.fetch.getTotalRow(param)
        report.tableHeader = header
    }

    private val header: ItemRow
        get() = ItemRow("#", "Client", "Total", "Paid", "Tax", "Discount", "Unpaid")
}
