/*
 * Fills the table part of a sales report result. Fetch supplies the body rows and the footer
 * totals, while the column header is built here from the report type.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import com.evvitec.invoice.business.models.reports.sales.ItemRow
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType

class Content(parent: SalesReportDataAction) : HelperChild(parent) {

    fun appendContentTable(reportResult: SalesReportResult, param: SalesReportParam) {
        reportResult.tableContents = p.fetch.getContentList(param)
        reportResult.tableHeader = getHeader(param.reportType)
        reportResult.tableFooter = p.fetch.getTotalRow(param)
    }

    /**
     * The second header column names the period as "Month", "Year" or "Week", and any other report
     * type gets an empty label there; the other six column titles are fixed.
     */
    private fun getHeader(reportType: SalesReportType): ItemRow {
        val prefix = when(reportType) {
            SalesReportType.MONTHLY -> "Month"
            SalesReportType.YEARLY -> "Year"
            SalesReportType.WEEKLY -> "Week"
            else -> ""
        }

        return ItemRow("#", prefix, "Total Amt", "Paid Amt", "Tax Amt", "Discount", "Balance Amt")
    }
}
