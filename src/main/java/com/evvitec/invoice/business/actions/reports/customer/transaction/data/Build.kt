/*
 * Assembles a TransReportResult titled Transactions: header data from the user's data holder
 * first, then the table rows, total row and column header.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.data

import com.evvitec.invoice.business.models.reports.transactions.TransReportParam
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult

class Build (p: TransReportDataAction) : HelperChild(p) {

    fun getCustSalesReportData (param: TransReportParam): TransReportResult {
        val reportResult = TransReportResult("Transactions")
        parent.statementInfo.appendStatementHeader (param, reportResult, p.dataHolderActions.dataHolderSafe)
        parent.resultTable.appendResultTable (param, reportResult)

        return reportResult
    }
}
