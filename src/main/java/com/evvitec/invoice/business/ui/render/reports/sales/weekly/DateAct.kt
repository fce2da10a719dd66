/*
 * Maps each DateType to a start and end time written into the editable param, and to the label
 * shown on the buttons and the banner. setDateRange takes preset ranges from p.durationAction and
 * copies their bounds through setDuration. CUSTOM leaves the stored times untouched, so dates
 * chosen in the pickers are kept.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.Duration

class DateAct(parent: SalesDailyWeeklySupportActions) : HelperChild(parent) {
    fun setDateRange(dateType: DateType) {
        when (dateType) {
            DateType.LAST_7_DAYS -> setDuration(p.durationAction.last7Days)
            DateType.LAST_30_DAYS -> setDuration(p.durationAction.last30Days)
            DateType.LAST_90_DAYS -> setDuration(p.durationAction.last90Days)
            DateType.PREVIOUS_MONTH -> setDuration(p.durationAction.previousMonth)
            DateType.CURRENT_MONTH -> setDuration(p.durationAction.thisMonth)
            // ALL passes null, which zeroes both bounds.
            DateType.ALL -> setDuration(null)
            // Returning here keeps whatever start and end times param already holds.
            DateType.CUSTOM -> return
            else -> {}
        }
    }

    /**
     * A null duration sets both bounds to 0. Otherwise only the two times are copied, and the
     * Duration object itself is not kept.
     */
    private fun setDuration(duration: Duration?) {
        if (duration == null) {
            param.startTime = 0
            param.endTime = 0
            return
        }
        param.startTime = duration.startTime
        param.endTime = duration.endTime
    }

    fun getDateTypeName(dateType: DateType): String {
        return when (dateType) {
            DateType.ALL -> "All Time"
            DateType.LAST_7_DAYS -> "Last 7 Days"
            DateType.LAST_30_DAYS -> "Last 30 Days"
            DateType.LAST_90_DAYS -> "Last 90 Days"
            DateType.PREVIOUS_MONTH -> "Previous  Month"
            DateType.CURRENT_MONTH -> "Current Month"
            DateType.CUSTOM -> "Custom"
            else -> ""
        }
    }
}
