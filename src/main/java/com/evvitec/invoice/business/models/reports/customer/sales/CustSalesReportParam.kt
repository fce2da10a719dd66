/*
 * Carries the time range and date type that parameterize a customer sales report.
 */
package com.evvitec.invoice.business.models.reports.customer.sales

import com.evvitec.invoice.business.enums.commons.DateType

data class CustSalesReportParam(
    var startTime : Long,
    var endTime : Long,
    var dateType: DateType,
)
