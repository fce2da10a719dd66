/*
 * Builds one customer sales report result by filling its statement header and then its table
 * through the sibling helpers of the shared parent.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.data

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult

class Build(parent: CustSalesReportDataAction) : HelperChild(parent) {

    fun getCustSalesReportData(param: CustSalesReportParam): CustSalesReportResult {
        val dataHolder = p.dataHolderActions.dataHolderSafe
        val result = CustSalesReportResult("Customer Sales Report")

        // The header uses the stored business data, and the table runs the invoice queries.
        parent.statementInfo.appendStatementHeader(param, result, dataHolder)
        parent.resultTable.appendResultTable(param, result)

        return result
    }
}
