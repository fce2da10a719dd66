/*
 * Period granularity a sales report can be requested for, from yearly down to daily.
 */
package com.evvitec.invoice.business.models.reports.sales

enum class SalesReportType {
    YEARLY, MONTHLY, WEEKLY, DAILY
}
