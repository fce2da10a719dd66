/*
 * Fills the statement header fields of the report: a readable date range from the params, plus the
 * business name and address lines from the stored business data.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StatementInfo(parent: CustSalesReportDataAction): HelperChild(parent) {

    fun appendStatementHeader(
        param: CustSalesReportParam, result: CustSalesReportResult,
        dataHolder: DataHolder
    ) {
        result.duration = getDurationText(param)
        result.busName = dataHolder.busName
        result.fromAddress = getFromAddress(dataHolder)
    }

    /**
     * Joins the readable start and end dates with " - " only when both are non-empty. If only one
     * is present, the result is just that date; if neither, it is empty.
     */
    private fun getDurationText(param: CustSalesReportParam): String {
        val sb = StringBuilder()
        sb.append(DateUtil.getReadableDate(param.startTime))

        var endTime = DateUtil.getReadableDate(param.endTime)

        if (!StringUtil.isEmpty(endTime)) {
            if (!StringUtil.isEmpty(sb.toString())) {
                sb.append(" - ")
            }
            sb.append(endTime)
        }

        return sb.toString()
    }

    /**
     * Passes the three business address lines, in order, through ArrayUtils.getNonEmptyList and
     * returns its result.
     */
    private fun getFromAddress(dataHolder: DataHolder): List<String> {
        val lstAddress = mutableListOf<String?>()
        lstAddress.add(dataHolder.busAddr1)
        lstAddress.add(dataHolder.busAddr2)
        lstAddress.add(dataHolder.busAddr3)

        return ArrayUtils.getNonEmptyList(lstAddress)
    }

}
