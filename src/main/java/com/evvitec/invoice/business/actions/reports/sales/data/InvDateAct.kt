/*
 * Works out the date range a sales report covers. Monthly reports get a twelve-month window that
 * starts at the chosen year and finance month. Yearly reports run from the earliest to the latest
 * invoice date among invoices that are not deleted and not estimates. Any other report type gets
 * null, so the caller keeps its own range.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportType

import org.joda.time.DateTime

class InvDateAct(
    parent: SalesReportDataAction
) : HelperChild(parent) {

    fun getDuration(param: SalesReportParam): Duration? {
        val reportType = param.reportType
        return when (reportType) {
            SalesReportType.MONTHLY -> {
                val year = param.year
                val financeMonth = param.financeMonth
                getMonthlyDuration(year, financeMonth)
            }
            SalesReportType.YEARLY -> {
                getYearlyDuration()
            }
            else -> null
        }
    }

    private fun getMonthlyDuration(year: Int, financeMonth: Int): Duration? {
        // A year of zero means no monthly range, and the caller's times are kept.
        if (year == 0) return null
        var month = financeMonth
        // A finance month outside 0 to 11 is treated as 0.
        if (month < 0 || month > 11) {
            month = 0 // default - Jan
        }

        // Finance months are 0-based and Joda months are 1-based, hence the +1. For example,
        // finance month 3 starts on the 1st of April of the given year and ends on the 31st of
        // March of the next year, because of plusMonths(12).minusDays(1). The result is then
        // passed through DurationAction's start and end helpers.
        val startDateJoda = DateTime().withDate(year, month + 1, 1)
        val endDateJoda = startDateJoda.plusMonths(12).minusDays(1)

        val duration = Duration()
        duration.startTime = DurationAction.getStartTime(startDateJoda.millis)
        duration.endTime = DurationAction.getEndTime(endDateJoda.millis)
        return duration

    }

    private fun getYearlyDuration(): Duration {

        // Each greenDAO whereOr call adds an OR group, and the groups are joined with AND. The
        // filter keeps invoices whose status is null or not delete, and whose type is null or not
        // estimate. With ascending order and limit 1, unique() gives the earliest such invoice, or
        // null when there is none.
        val firstInv = p.commonDAO.appDaoSession.invoiceDao.queryBuilder()
            .whereOr(InvoiceDao.Properties.InvoiceStatus.isNull(), InvoiceDao.Properties.InvoiceStatus.notEq("delete"))
            .whereOr(InvoiceDao.Properties.InvoiceType.isNull(), InvoiceDao.Properties.InvoiceType.notEq("estimate"))
            .orderAsc(InvoiceDao.Properties.InvoiceDate)
            .limit(1)
            .unique()
        val lastInv = p.commonDAO.appDaoSession.invoiceDao.queryBuilder()
            .whereOr(InvoiceDao.Properties.InvoiceStatus.isNull(), InvoiceDao.Properties.InvoiceStatus.notEq("delete"))
            .whereOr(InvoiceDao.Properties.InvoiceType.isNull(), InvoiceDao.Properties.InvoiceType.notEq("estimate"))
            .orderDesc(InvoiceDao.Properties.InvoiceDate)
            .limit(1)
            .unique()

        val duration = Duration()
        // If there are no matching invoices, startTime and endTime are left as the Duration
        // defaults.
        if (firstInv != null) {
            duration.startTime = firstInv.invoiceDate
        }
        if (lastInv != null) {
            duration.endTime = lastInv.invoiceDate
        }

        return duration
    }

}
