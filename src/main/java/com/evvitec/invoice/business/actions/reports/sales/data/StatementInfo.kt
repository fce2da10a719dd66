/*
 * Fills the header fields of a sales report result: the date span text, the business name and
 * address lines from the DataHolder, and a title chosen by report type. appendStatementHeader
 * writes into the passed result in place and returns nothing.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StatementInfo constructor(parent: SalesReportDataAction) : HelperChild(parent) {

    fun appendStatementHeader(
        reportResult: SalesReportResult, param: SalesReportParam,
        dataHolder: DataHolder
    ) {
        reportResult.run {
            duration = getDuration(param)
            busName = dataHolder.busName
            fromAddress = getFromAddress(dataHolder)
            // clientAddress is always set to null here, whatever the result held before.
            clientAddress = null
            title = when (param.reportType) {
                SalesReportType.MONTHLY -> "Monthly Sales"
                SalesReportType.YEARLY -> "Yearly Sales"
                SalesReportType.WEEKLY -> "Weekly Sales"
                SalesReportType.DAILY -> "Daily Sales"
            }
        }
    }

    /**
     * Joins the readable start and end with " - ". The separator is added only when both parts are
     * non-empty, so an empty end leaves just the start and an empty start leaves just the end.
     */
    private fun getDuration(param: SalesReportParam): String {
        val duration = StringBuilder()
        duration.append(DateUtil.getReadableDate(param.startTime))
        val dbDatePeriodEnd = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(dbDatePeriodEnd)) {
            if (!StringUtil.isEmpty(duration.toString())) {
                duration.append(" - ")
            }
            duration.append(dbDatePeriodEnd)
        }
        return duration.toString()
    }

    private fun getFromAddress(dataHolder: DataHolder): List<String> {
        val fromAddressList = mutableListOf<String?>().apply {
            add(dataHolder.busAddr1)
            add(dataHolder.busAddr2)
            add(dataHolder.busAddr3)
        }

        // The three lines keep their order, and the nullable list is turned into the List<String>
        // that fromAddress takes.
        return ArrayUtils.getNonEmptyList(fromAddressList)
    }
}
