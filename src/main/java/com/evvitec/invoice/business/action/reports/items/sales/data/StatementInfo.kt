/*
 * Fills the report's heading. It builds a date range text from the parameters, and takes the
 * business name and a list of address lines from the data holder.
 */
package com.evvitec.invoice.business.action.reports.items.sales.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

class StatementInfo(parent: ItemSalesReportDataAction) : HelperChild(parent) {

    fun appendStatementHeader(param: ItemSalesReportParam,
                              result: ItemSalesReportResult,
                              dataHolder: DataHolder) {
        result.duration = getDurationText(param)
        result.busName = dataHolder.busName
        result.fromAddress = getFromAddress(dataHolder)
    }

    /**
     * Joins the two readable dates with " - " only when both are non-empty. For example, start "A"
     * and end "B" give "A - B". An empty start gives just "B", and an empty end leaves just the
     * start text.
     */
    private fun getDurationText(param: ItemSalesReportParam): String {
        val builder: StringBuilder = java.lang.StringBuilder()
        builder.append(DateUtil.getReadableDate(param.startTime))

        val to = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(to)) {
            if (!StringUtil.isEmpty(builder.toString())) {
                builder.append(" - ")
            }
            builder.append(to)
        }
        return builder.toString()
    }

    /**
     * The three address fields go through ArrayUtils.getNonEmptyList in order, and its result
     * becomes the address list.
     */
    private fun getFromAddress(dataHolder: DataHolder): List<String> {
        return ArrayUtils.getNonEmptyList(arrayListOf(
            dataHolder.busAddr1,
            dataHolder.busAddr2,
            dataHolder.busAddr3))
    }
}
