/*
 * Maps a preset DateType onto the start and end times of the editor param that the date form
 * edits. Names for each type come from getDateTypeName, which the form buttons and the banner both
 * use. ALL clears both times to 0. CUSTOM and any other type leave the current times untouched.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.Duration

class DateAct(parent: TransReportSupportActions) : HelperChild(parent) {

    /**
     * CUSTOM falls into the else branch, so choosing it keeps whatever range was last set, and the
     * custom pickers start from that range.
     */
    fun setDateRange(dateType: DateType) = when(dateType) {
        DateType.ALL -> setDuration(null)
        DateType.LAST_7_DAYS -> setDuration(p.durationAction.last7Days)
        DateType.LAST_30_DAYS -> setDuration(p.durationAction.last30Days)
        DateType.LAST_90_DAYS -> setDuration(p.durationAction.last90Days)
        DateType.PREVIOUS_MONTH -> setDuration(p.durationAction.previousMonth)
        DateType.CURRENT_MONTH -> setDuration(p.durationAction.thisMonth)
        else -> {
            // just do nothing
        }
    }

    /**
     * Only the editor param changes here. The submitted param is untouched until ParamAct copies
     * it across.
     */
    private fun setDuration(duration: Duration?) {
        if(duration == null) {
            param.startTime = 0
            param.endTime = 0
        } else {
            param.startTime = duration.startTime
            param.endTime = duration.endTime
        }
    }

    /**
     * Any DateType not listed returns an empty string. DisBannerViews then shows just a leading
     * space before the range.
     */
    fun getDateTypeName(dateType: DateType) :String {
        return when(dateType) {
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
