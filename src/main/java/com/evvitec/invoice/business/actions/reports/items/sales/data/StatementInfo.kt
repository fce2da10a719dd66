/*
 * Fills the report's heading from the parameters and the given DataHolder: the duration text, the
 * business name, and a list of the business address lines.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StatementInfo(
    parent: ItemSalesReportDataAction
) : HelperChild(parent) {

    fun appendStatementHeader(
        param: ItemSalesReportParam,
        result: ItemSalesReportResult,
        dataHolder: DataHolder,
    ) {
        result.duration = getDurationText(param)
        result.busName = dataHolder.busName
        result.fromAddress = getFromAddress(dataHolder)
    }

    /**
     * The readable start and end dates are joined with " - " only when both are non-empty. If one
     * side comes back empty, only the other date appears, and if both are empty the result is
     * empty.
     */
    private fun getDurationText(param: ItemSalesReportParam): String {
        val duration = StringBuilder()
        duration.append(DateUtil.getReadableDate(param.startTime))
        val endDate = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(endDate)) {
            if (!StringUtil.isEmpty(duration.toString())) duration.append(" - ")
            duration.append(endDate)
        }
        return duration.toString()
    }

    /**
     * All three address lines, any of which may be null, go through ArrayUtils.getNonEmptyList,
     * which returns the List<String> that result.fromAddress takes.
     */
    private fun getFromAddress(dataHolder: DataHolder): List<String> {
        val fromAddrList: MutableList<String?> = ArrayList()
        fromAddrList.add(dataHolder.busAddr1)
        fromAddrList.add(dataHolder.busAddr2)
        fromAddrList.add(dataHolder.busAddr3)
        return ArrayUtils.getNonEmptyList(fromAddrList)
    }

}
