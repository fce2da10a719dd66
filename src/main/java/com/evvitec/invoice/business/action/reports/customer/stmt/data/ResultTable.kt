/*
 * Fills the result's table parts. The content rows and the total row come from Fetch, each from
 * its own query, and the header is a fixed row of column titles.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.data

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.models.reports.customer.stmt.ItemRow

class ResultTable(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun appendResultTable(param: CustStmtReportParam, report: CustStmtReportResult) {
        report.tableContents = parent.fetch.getContentList(param)
        report.tableFooter = parent.fetch.getTotalRow(param)
        report.tableHeader = getHeader()
    }

    private fun getHeader(): ItemRow {
        // The eight titles match the eight cells Fetch builds for each row, in the same order.
        return ItemRow(
            "#", "Invoice No", "Date",
            "Total Amt", "Paid Amt",
            "Tax Amt", "Discount", "Balance Amt"
        )
    }

}
