/*
 * Fills the report's table: content rows and the totals footer come from Fetch, and the header is
 * a fixed label row.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.data

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow

class ResultTable(parent: CustSalesReportDataAction) : HelperChild(parent) {


    fun appendResultTable( param: CustSalesReportParam, report: CustSalesReportResult ) {
        report.tableContents = parent.fetch.getContentList(param)
        report.tableFooter = parent.fetch.getTotalRow( param )
        report.tableHeader = getHeader()
    }

    private fun getHeader(): ItemRow{
        // The label order matches the argument order used by Fetch, so each heading sits over its
        // value. These labels also become the first CSV row.
        return ItemRow("#", "Client", "Total","Paid", "Tax", "Discount", "Unpaid",)
    }

}
