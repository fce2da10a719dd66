/*
 * Assembles one sales report. The raw parameters are copied and, for monthly and yearly reports,
 * given a computed date range; StatementInfo then fills the header and Content fills the table of
 * the same result object.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult

class Build(parent: SalesReportDataAction) : HelperChild(parent) {

    fun getSalesReportData(paramRaw: SalesReportParam, dataHolder: DataHolder): SalesReportResult {

        val param = copyParam(paramRaw)

        val result = SalesReportResult()

        p.statementInfo.appendStatementHeader(result, param, dataHolder)
        p.content.appendContentTable(result, param)

        return result
    }


    /**
     * Works on a copy so the caller's parameter object keeps its own start and end times. When
     * getDuration returns null, as it does for weekly reports, the copied times stay as passed.
     */
    private fun copyParam(source: SalesReportParam): SalesReportParam {

        val param = SalesReportParam(source.reportType, source.startTime, source.endTime,
                source.dateType, source.year, source.financeMonth)

        // Duration of Report
        p.invDateAct.getDuration(source)?.let {
            param.startTime = it.startTime
            param.endTime = it.endTime
        }

        return param
    }
}
