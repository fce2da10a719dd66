/*
 * Builds a sales report result from a request. It copies the request and, for monthly and yearly
 * reports, swaps in a computed start and end time. The statement-info helper then writes the
 * header into a fresh result, and the content helper writes the table, both reached through p.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult

class Build(
    parent: SalesReportDataAction
) : HelperChild(parent) {

    fun getSalesReportData(paramRaw: SalesReportParam, dataHolder: DataHolder): SalesReportResult {

        val paramCopy = copyParam(paramRaw)
        val result = SalesReportResult()

        // The header and the table both write into the same result object, so both must run before
        // it is returned.
        p.statementInfo.appendStatementHeader(result, paramCopy, dataHolder)
        p.content.appendContentTable(result, paramCopy)

        return result
    }

    /**
     * Works on a new parameter object so that replacing the range leaves the caller's object
     * unchanged. For daily and weekly reports getDuration returns null, so the caller's own start
     * and end times are kept.
     */
    private fun copyParam(param: SalesReportParam): SalesReportParam {
        val paramCopy = SalesReportParam(
            param.reportType, param.startTime, param.endTime,
            param.dateType, param.year, param.financeMonth
        )
        val duration = p.invDateAct.getDuration(param)
        if (duration != null) {
            paramCopy.startTime = duration.startTime
            paramCopy.endTime = duration.endTime
        }
        return paramCopy
    }

}
