/*
 * Fills the table part of a sales report. The body rows and the totals footer come from the fetch
 * helper. The header row is built here, with fixed amount captions and a period caption chosen by
 * report type.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.models.reports.sales.ItemRow
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType

class Content(
    parent: SalesReportDataAction
) : HelperChild(parent) {

    fun appendContentTable(reportResult: SalesReportResult, param: SalesReportParam) {

        val contentList = p.fetch.getContentList(param)
        reportResult.tableContents = contentList
        reportResult.tableHeader = getHeader(param.reportType)
        // The footer comes from a separate totals query, not from adding up the body rows. For
        // monthly reports the body may hold zero-filled months that the totals query never saw.
        reportResult.tableFooter = p.fetch.getTotalRow(param)
    }

    private fun getHeader(reportType: SalesReportType): ItemRow {

        // The captions follow the same column order that Fetch uses for every ItemRow: serial,
        // description, total, paid, tax, discount, balance.
        val header = ItemRow(
            "#", "", "Total Amt", "Paid Amt", "Tax Amt", "Discount", "Balance Amt"
        )

        // The when expression must cover every SalesReportType, so adding a new type fails to
        // compile until a caption is added here.
        val des: String = when (reportType) {
            SalesReportType.DAILY -> "Day"
            SalesReportType.WEEKLY -> "Week"
            SalesReportType.MONTHLY -> "Month"
            SalesReportType.YEARLY -> "Year"
        }
        header.description = des
        return header
    }

}
