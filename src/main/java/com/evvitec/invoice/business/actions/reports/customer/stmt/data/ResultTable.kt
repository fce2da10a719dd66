/*
 * Fills the report's table in three parts. The body rows and the footer totals come from two
 * separate Fetch queries on the same parameters. The header is a fixed set of labels whose order
 * matches the ItemRow cells that Fetch builds.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.data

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
        return ItemRow("#", "Invoice No", "Date", "Total Amt", "Paid Amt", "Tax Amt", "Discount", "Balance Amt")
    }
}
