/*
 * Carries the inputs for a transactions report: a time range as two Long values, a date type and a
 * sort item.
 */
package com.evvitec.invoice.business.models.reports.transactions

import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.SortItem

data class TransReportParam(
        var startTime: Long,
        var endTime: Long,
        var dateType: DateType,
        var sortItem: SortItem
) {
}
