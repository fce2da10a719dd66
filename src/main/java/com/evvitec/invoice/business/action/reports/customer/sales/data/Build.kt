/*
 * Assembles a customer sales report result. It loads the data holder, creates the titled result,
 * fills in the statement header, then fills in the table rows from the report query.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.data

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult

class Build(parent: CustSalesReportDataAction): HelperChild(parent) {


    fun getCustSalesReportData( param: CustSalesReportParam): CustSalesReportResult {
        val dataHolder = p.dataHolderActions.getDataHolderSafe()
        val result = CustSalesReportResult( "Customer Sales Report" )
        parent.statementInfo.appendStatementHeader( param, result, dataHolder )
        parent.resultTable.appendResultTable(param, result)
        return result
    }

}
