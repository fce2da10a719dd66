/*
 * Serializable sales report request: period type, start and end times, date type, year and
 * financial month.
 */
package com.evvitec.invoice.business.models.reports.sales

import com.evvitec.invoice.business.enums.commons.DateType

import java.io.Serializable

data class SalesReportParam(
    var reportType: SalesReportType,
    var startTime: Long,
    var endTime: Long,
    var dateType: DateType,
    var year : Int,
    var financeMonth : Int

):Serializable{

}
