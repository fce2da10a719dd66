/*
 * Holds the inputs for a customer statement report: a start and end time, a date type and a client
 * id.
 */
package com.evvitec.invoice.business.models.reports.customer.stmt

import com.evvitec.invoice.business.enums.commons.DateType

class CustStmtReportParam(var startTime: Long, var endTime: Long, var dateType: DateType,
                          val clientId: String) {

}
