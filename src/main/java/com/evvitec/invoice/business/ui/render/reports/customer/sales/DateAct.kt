/*
 * Turns a DateType preset into start and end times on param, using the DurationAction held by the
 * parent. It also supplies the label text shown for each type.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.Duration

class DateAct(parent: CustSalesSupportActions): HelperChild(parent) {

    fun setDateRange(dateType: DateType) {
        // CUSTOM and any other type not listed fall to else and leave param's times unchanged.
        when (dateType) {
            DateType.ALL -> setDuration(null)
            DateType.LAST_7_DAYS -> setDuration(p.durationAction.last7Days)
            DateType.LAST_30_DAYS -> setDuration(p.durationAction.last30Days)
            DateType.LAST_90_DAYS -> setDuration(p.durationAction.last90Days)
            DateType.PREVIOUS_MONTH -> setDuration(p.durationAction.previousMonth)
            DateType.CURRENT_MONTH -> setDuration(p.durationAction.thisMonth)
            else -> {}
        }
    }

    private fun setDuration(duration : Duration?) {
        // When duration is null, which only happens for DateType.ALL, both times are set to 0.
        if (duration == null) {
            param.startTime = 0
            param.endTime = 0
        } else {
            param.startTime = duration.startTime
            param.endTime = duration.endTime
        }
    }

    /**
     * For example, LAST_90_DAYS gives "Last 90 Days". Any type not listed gives an empty string.
     */
    fun getDateTypeName(dateType: DateType) : String {
        return when (dateType) {
            DateType.ALL                  -> "All Time"
            DateType.LAST_7_DAYS          -> "Last 7 Days"
            DateType.LAST_30_DAYS         -> "Last 30 Days"
            DateType.LAST_90_DAYS         -> "Last 90 Days"
            DateType.PREVIOUS_MONTH       -> "Previous  Month"
            DateType.CURRENT_MONTH        -> "Current Month"
            DateType.CUSTOM                  -> "Custom"
            else -> ""
        }
    }
}
