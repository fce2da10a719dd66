/*
 * Fills the header part of a sales report result. It sets a readable date range, the business name
 * and address lines from the data holder, and a title chosen by report type. The client address is
 * set to null.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

class StatementInfo(parent: SalesReportDataAction) : HelperChild(parent) {

    fun appendStatementHeader(reportResult: SalesReportResult, param: SalesReportParam, dataHolder: DataHolder) {

        reportResult.duration = getDuration(param)

        //From Address
        reportResult.busName = dataHolder.busName
        reportResult.fromAddress = getFromAddress(dataHolder)
        reportResult.clientAddress = null

        reportResult.title = when(param.reportType) {
            SalesReportType.MONTHLY -> "Monthly Sales"
            SalesReportType.YEARLY -> "Yearly Sales"
            SalesReportType.WEEKLY -> "Weekly Sales"
        }
    }

    /**
     * Start and end are formatted separately and joined by " - " only when both are non-empty. A
     * missing end gives just the start, and a missing start gives just the end.
     */
    private fun getDuration(param: SalesReportParam): String {
        val sb = StringBuilder()

        val startTime = DateUtil.getReadableDate(param.startTime)
        sb.append(startTime)

        val endTime = DateUtil.getReadableDate(param.endTime)

        if (!StringUtil.isEmpty(endTime)) {

            if (!StringUtil.isEmpty(sb.toString())) {
                sb.append(" - ")
            }

            sb.append(endTime)
        }

        return sb.toString()
    }

    /**
     * Collects the three business address lines in order and filters them through
     * ArrayUtils.getNonEmptyList before they reach the header.
     */
    private fun getFromAddress(dataHolder: DataHolder): List<String> {

        val list = mutableListOf<String>()
        list.add(dataHolder.busAddr1)
        list.add(dataHolder.busAddr2)
        list.add(dataHolder.busAddr3)

        return ArrayUtils.getNonEmptyList(list)
    }

}
