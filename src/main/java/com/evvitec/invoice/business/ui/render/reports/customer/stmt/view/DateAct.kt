/*
 * Turns a DateType choice into a concrete time range written to param, and into a display label
 * for the banner. setDateRange takes the matching range from DurationAction and writes both of its
 * bounds into param. ALL sets both bounds to 0. Any other type, CUSTOM included, returns without
 * touching param.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.Duration

class DateAct(parent: CustStmtReportSupportActions) : HelperChild(parent) {

    fun setDateRange(dateType: DateType) {
        when (dateType) {
            DateType.LAST_7_DAYS -> setDuration(p.durationAction.last7Days)
            DateType.LAST_30_DAYS -> setDuration(p.durationAction.last30Days)
            DateType.LAST_90_DAYS -> setDuration(p.durationAction.last90Days)

            DateType.PREVIOUS_MONTH -> setDuration(p.durationAction.previousMonth)
            DateType.CURRENT_MONTH -> setDuration(p.durationAction.thisMonth)
            // Passing null makes setDuration write 0 for both bounds instead of a real range.
            DateType.ALL -> setDuration(null)
            else -> return
        }
    }

    /**
     * Both bounds are written together, so param never pairs one range's start with another
     * range's end.
     */
    private fun setDuration(duration: Duration?) {
        if (duration == null) {
            param.startTime = 0
            param.endTime = 0
        } else {
            param.startTime = duration.startTime
            param.endTime = duration.endTime
        }
    }

    /**
     * CUSTOM has a label even though setDateRange ignores it. Any type not listed here falls
     * through to the empty string.
     */
    fun getDateTypeName(dateType: DateType): String {
        when (dateType) {
            DateType.LAST_7_DAYS -> return "Last 7 Days"
            DateType.LAST_30_DAYS -> return "Last 30 Days"
            DateType.LAST_90_DAYS -> return "Last 90 Days"

            DateType.PREVIOUS_MONTH -> return "Previous  Month"
            DateType.CURRENT_MONTH -> return "Current Month"
            DateType.ALL -> return "All Time"

            DateType.CUSTOM -> return "Custom"
            else -> {}
        }
        return ""
    }
}
