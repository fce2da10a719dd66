/*
 * Assembles a complete customer statement: the statement header fields first, then the invoice
 * table, both written into one CustStmtReportResult.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.data

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult

class Build(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun getCustStmtReportData(paramRaw: CustStmtReportParam): CustStmtReportResult {
        val paramCopy = copyParam(paramRaw)
        val reportResult = CustStmtReportResult("Customer Statement Report")
        parent.statementInfo.appendStatementHeader(paramCopy, reportResult, this.p.dataHolderActions.dataHolderSafe)
        parent.resultTable.appendResultTable(paramCopy, reportResult)
        return reportResult
    }

    /**
     * Both helpers receive this copy, built from startTime, endTime, dateType and clientId, rather
     * than the caller's object.
     */
    private fun copyParam(param: CustStmtReportParam): CustStmtReportParam {
        return CustStmtReportParam(param.startTime, param.endTime, param.dateType, param.clientId)
    }
}
