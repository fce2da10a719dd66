/*
 * Fills the report header fields: the date range text, the business name and the business address
 * lines from the data holder.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.transactions.TransReportParam
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StatementInfo (p: TransReportDataAction) : HelperChild (p) {

    fun appendStatementHeader (param: TransReportParam, result: TransReportResult, dataHolder: DataHolder) {
        result.duration = getDurationText(param)
        result.busName = dataHolder.busName
        result.fromAddress = getFromAddress(dataHolder)
    }

    private fun getDurationText (param: TransReportParam): String {
        val duration = StringBuilder()
        // Example: readable start and end dates give "start - end". An empty end gives just the
        // start, and an empty start gives just the end with no separator.
        duration.append(DateUtil.getReadableDate(param.startTime))

        val endDate = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(endDate)) {
            if (!StringUtil.isEmpty(duration.toString())) {
                duration.append(" - ")
            }
            duration.append(endDate)
        }
        return duration.toString()
    }

    private fun getFromAddress (dataHolder: DataHolder): List<String> {
        val list = ArrayList<String>()
        list.add(dataHolder.busAddr1)
        list.add(dataHolder.busAddr2)
        list.add(dataHolder.busAddr3)
        // The three address lines are added in order, then passed through
        // ArrayUtils.getNonEmptyList before being returned.
        return ArrayUtils.getNonEmptyList(list)
    }
}
