/*
 * Holds the inputs for an item sales report: a start and end time, a date type and a SortItem.
 */
package com.evvitec.invoice.business.models.reports.item

import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.SortItem

data class ItemSalesReportParam(var startTime: Long, var endTime: Long, var dateType: DateType,
                                var sortItem: SortItem)
