/*
 * Computes the date range a sales report covers. Monthly reports span twelve months from a chosen
 * financial start month. Yearly reports span the earliest to the latest qualifying invoice date.
 * Weekly and other types get null, so the caller's own range is kept.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import org.joda.time.DateTime

class InvDateAct(parent: SalesReportDataAction) : HelperChild(parent) {

    fun getDuration(param: SalesReportParam): Duration? {

        return when(param.reportType) {
            SalesReportType.MONTHLY -> getMonthlyDuration(param.year, param.financeMonth)
            SalesReportType.YEARLY -> getYearlyDuration()
            else -> null
        }
    }

    private fun getMonthlyDuration(year: Int, financeMonth: Int): Duration? {

        // Date not Selected
        if (year == 0) {
            return null
        }

        // An out-of-range month falls back to 0, which is January. The month is zero-based here
        // and one-based for Joda, hence the plus one. Example: financeMonth 3 in year Y runs from
        // April 1 of Y through March 31 of Y+1.
        val month = if (financeMonth < 0 || financeMonth > 11) 0 else financeMonth

        val startDate = DateTime().withDate(year, month + 1, 1)
        val endDate = startDate.plusMonths(12).minusDays(1)

        val duration = Duration()
        duration.startTime = DurationAction.getStartTime(startDate.millis)
        duration.endTime = DurationAction.getEndTime(endDate.millis)

        return duration
    }

    private fun getYearlyDuration(): Duration? {

        // Both queries keep invoices whose status is null or not "delete" and whose type is null
        // or not "estimate". They take the first invoice by ascending and by descending invoice
        // date.
        val minDateInv = p.commonDAO.appDaoSession.invoiceDao.queryBuilder()
                .whereOr(InvoiceDao.Properties.InvoiceStatus.isNull(), InvoiceDao.Properties.InvoiceStatus.notEq("delete"))
                .whereOr(InvoiceDao.Properties.InvoiceType.isNull(), InvoiceDao.Properties.InvoiceType.notEq("estimate"))
                .orderAsc(InvoiceDao.Properties.InvoiceDate).limit(1).unique()

        val maxDateInv = p.commonDAO.appDaoSession.invoiceDao.queryBuilder()
                .whereOr(InvoiceDao.Properties.InvoiceStatus.isNull(), InvoiceDao.Properties.InvoiceStatus.notEq("delete"))
                .whereOr(InvoiceDao.Properties.InvoiceType.isNull(), InvoiceDao.Properties.InvoiceType.notEq("estimate"))
                .orderDesc(InvoiceDao.Properties.InvoiceDate).limit(1).unique()

        // With no matching invoices, the Duration is returned with its defaults rather than null,
        // so Build still copies its times into the parameters.
        val duration = Duration()

        minDateInv?.let {
            duration.startTime = it.invoiceDate
        }

        maxDateInv?.let {
            duration.endTime = it.invoiceDate
        }

        return duration
    }
}
