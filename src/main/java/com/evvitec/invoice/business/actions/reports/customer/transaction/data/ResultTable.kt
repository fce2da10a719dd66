/*
 * Fills a report's table with the per-payment rows and the total row from Fetch, plus a fixed
 * seven-column header whose order matches the ItemRow fields Fetch produces.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.data

import com.evvitec.invoice.business.models.reports.transactions.ItemRow
import com.evvitec.invoice.business.models.reports.transactions.TransReportParam
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult

class ResultTable (p: TransReportDataAction) : HelperChild (p) {

    fun appendResultTable (param: TransReportParam, report: TransReportResult) {
        report.tableContents = parent.fetch.getContentList(param)
        report.tableFooter = parent.fetch.getTotalRow(param)
        report.tableHeader = header
    }

    private val header: ItemRow get() {
        return ItemRow ("#", "Client", "Inv No.", "Paid date", "Paid Amt", "Type", "Inv Amt")
    }
}
