/*
 * Assembles a customer statement result. The parameters are copied first, then the heading
 * information is filled in from the data holder and the client, and then the result table is
 * added.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.data

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult

class Build(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun getCustStmtReportData(paramRaw: CustStmtReportParam): CustStmtReportResult {
        val param = copyParam(paramRaw)
        val report = CustStmtReportResult("Customer Statement Report")
        parent.statementInfo.appendStatementHeader(param, report, p.dataHolderActions.getDataHolderSafe())
        parent.resultTable.appendResultTable(param, report)
        return report
    }

    private fun copyParam(param: CustStmtReportParam): CustStmtReportParam {
        // The caller's parameter object is not handed to the helpers; they get this fresh copy of
        // its four fields.
        return CustStmtReportParam(param.startTime, param.endTime, param.dateType, param.clientId)
    }

}
