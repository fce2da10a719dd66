/*
 * Turns a DateType choice into start and end times on the shared param, using durations from the
 * parent's durationAction. It also gives each type a display label.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.Duration

class DateAct(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    /**
     * CUSTOM and any other unlisted type reach the empty branch and leave param's times unchanged.
     */
    fun setDateRange(dateType: DateType) {
        when (dateType) {
            DateType.LAST_7_DAYS -> setDuration(p.durationAction.last7Days)
            DateType.ALL -> setDuration(null)
            DateType.LAST_30_DAYS -> setDuration(p.durationAction.last30Days)
            DateType.LAST_90_DAYS -> setDuration(p.durationAction.last90Days)
            DateType.PREVIOUS_MONTH -> setDuration(p.durationAction.previousMonth)
            DateType.CURRENT_MONTH -> setDuration(p.durationAction.thisMonth)
            else -> {}
        }
    }

    private fun setDuration(duration: Duration?) {
        // Null comes only from ALL and sets both times to 0 instead of a real range.
        if (duration == null) {
            param.startTime = 0
            param.endTime = 0
            return
        }

        param.startTime = duration.startTime
        param.endTime = duration.endTime
    }

    /**
     * Unlisted types map to an empty string.
     */
    fun getDateTypeName(dateType: DateType) = when(dateType) {
        DateType.LAST_7_DAYS -> "Last 7 Days"
        DateType.LAST_30_DAYS -> "Last 30 Days"
        DateType.LAST_90_DAYS -> "Last 90 Days"
        DateType.PREVIOUS_MONTH -> "Previous  Month"
        DateType.CURRENT_MONTH -> "Current Month"
        DateType.CUSTOM -> "Custom"
        DateType.ALL -> "All Time"
        else -> ""
    }
}
