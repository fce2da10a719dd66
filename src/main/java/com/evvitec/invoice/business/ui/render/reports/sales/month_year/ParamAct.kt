package com.evvitec.invoice.business.ui.render.reports.sales.month_year

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportType

import org.joda.time.DateTime

class ParamAct(parent : SalesReportSupportActions) : HelperChild(parent) {

    /**
     * Only a previous non-yearly param yields monthly. A null prevParam or a yearly one yields
     * yearly, and both start at the current year.
     */
    fun initializeParam(prevParam: SalesReportParam?) {

        parent.param =
            if (prevParam != null && prevParam.reportType != SalesReportType.YEARLY) {
                getMonthlyParam()
            } else {
                getYearlyParam()
            }
    }

    /**
     * Same values as getYearlyParam except the report type.
     */
    private fun getMonthlyParam(): SalesReportParam {
        val param = SalesReportParam(
            SalesReportType.MONTHLY,
            0L,
            0L,
            DateType.NONE,
            DateTime().year,
            0)

        return param
    }

    private fun getYearlyParam(): SalesReportParam {
        val param = SalesReportParam(
            SalesReportType.YEARLY,
            0L,
            0L,
            DateType.NONE,
            DateTime().year,
            0)

        return param
    }

    // Years from the newest down to the oldest
    fun getYearsList() : List<Int> {

        val yearsDuration = getYearsDuration()

        val startYear = yearsDuration.startTime
        val endYear = yearsDuration.endTime

        val yearsList = mutableListOf<Int>()

        // downTo is inclusive, so the list holds endYear - startYear + 1 entries, between 2 and
        // 51.
        for(yearValue in endYear.toInt().downTo(startYear.toInt()))
        {
            yearsList.add(yearValue)
        }

        return yearsList

    }

    // years start and end values for only valid invoices
    private fun getYearsDuration() : Duration {

        /*
        * Sample SELECT * FROM Invoice
        * WHERE (invoice_status IS NULL OR invoice_status != "delete")
        * AND ((invoice_type IS NULL) OR (invoice_type != "estimate"))
        * ORDER BY invoice_date ASC
        * LIMIT 1
        * */

        val invoiceEarliest : Invoice? = p.commonDAO.appDaoSession.invoiceDao.queryBuilder()
            .whereOr(InvoiceDao.Properties.InvoiceStatus.isNull,
                InvoiceDao.Properties.InvoiceStatus.notEq("delete"))
            .whereOr(InvoiceDao.Properties.InvoiceType.isNull,
                InvoiceDao.Properties.InvoiceType.notEq("estimate"))
            .orderAsc(InvoiceDao.Properties.InvoiceDate)
            .limit(1)
            .unique()

        /*
        * Sample SELECT * FROM Invoice
        * WHERE (invoice_status IS NULL OR invoice_status != "delete")
        * AND ((invoice_type IS NULL) OR (invoice_type != "estimate"))
        * ORDER BY invoice_date DESC
        * LIMIT 1
        * */

        val invoiceLatest : Invoice? = p.commonDAO.appDaoSession.invoiceDao.queryBuilder()
            .whereOr(InvoiceDao.Properties.InvoiceStatus.isNull,
                InvoiceDao.Properties.InvoiceStatus.notEq("delete"))
            .whereOr(InvoiceDao.Properties.InvoiceType.isNull,
                InvoiceDao.Properties.InvoiceType.notEq("estimate"))
            .orderDesc(InvoiceDao.Properties.InvoiceDate)
            .limit(1)
            .unique()

        // Starts at the current year. Invoice dates can only raise it, never lower it.
        var endYear = DateTime().year

        if(invoiceLatest!=null) {
            // An invoice date that cannot be converted is logged, and the current year is kept.
            try {
                val latestYear = DateTime(invoiceLatest.invoiceDate).year

                // invoices dated in the future extend the end year
                if(latestYear > endYear) endYear = latestYear
            }
            catch (e : Exception) { e.printStackTrace() }
        }

        // at least the previous year is shown
        var startYear = endYear - 1

        if(invoiceEarliest!=null) {
            try {
                val earliestYear = DateTime(invoiceEarliest.invoiceDate).year

                // A year below 1 is ignored. Start only moves earlier, so the range always spans
                // at least the previous and end years.
                if(1 <= earliestYear && earliestYear < startYear)
                    startYear = earliestYear
            } catch (e: Exception) { e.printStackTrace() }
        }

        // we should maximum show 50 years only
        if(endYear - startYear > 50)
            // For example, an earliest year 60 years before end gives start = end - 50, which
            // lists 51 years.
            startYear = endYear - 50

        val duration = Duration()
        // Years are stored as Long in the time fields. getYearsList converts them back with toInt.
        duration.startTime = startYear.toLong()
        duration.endTime = endYear.toLong()

        return duration
    }

}
