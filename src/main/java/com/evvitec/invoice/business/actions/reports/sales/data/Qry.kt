/*
 * Builds raw SQLite query strings that sum a user's invoices into sales figures, one form per
 * report period. getSalesQry picks the builder from the report type. Each builder selects five
 * summed money columns and a period key made by strftime over INVOICE_DATE. It filters on the UId
 * column, a non-deleted status and the invoice type, and every form but the yearly one also
 * filters on a date range. The isTotal flag drops GROUP BY and ORDER BY, so the same query returns
 * one row of totals instead of one row per period.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportType

class Qry constructor(parent: SalesReportDataAction) : HelperChild(parent) {
    /**
     * Callers get one row per period by default and pass isTotal = true for the summary row. The
     * when is used as an expression with no else branch, so a new SalesReportType value will not
     * compile until it gets a case here. Only the yearly builder ignores param.
     */
    fun getSalesQry(param: SalesReportParam, isTotal: Boolean = false): String {
        return when (param.reportType) {
            SalesReportType.MONTHLY -> getMonthlyReportQry(param, isTotal)
            SalesReportType.YEARLY -> getYearlyReportQuery(isTotal)
            SalesReportType.WEEKLY -> getWeeklyReportQry(param, isTotal)
            SalesReportType.DAILY -> getDailyReportQry(param, isTotal)
        }
    }

    /**
     * Groups by a six-character key made of the four-digit year and the two-digit month, both in
     * local time. Unlike the weekly and daily forms, the BETWEEN range is always appended, and
     * both of its ends are inclusive.
     */
    private fun getMonthlyReportQry(param: SalesReportParam, isTotal: Boolean): String {
        val query = StringBuilder().apply {
            // In SQLite, CAST AS DECIMAL(10,2) only applies NUMERIC affinity and does not round to
            // two places. INVOICE_DATE holds milliseconds, so it is divided by 1000 before
            // 'unixepoch', e.g. 86400000 becomes 86400 seconds. The IS NULL alternatives are
            // needed because a comparison with NULL is not true, so without them invoices with no
            // status or no type would drop out.
            append(
                "SELECT "
                        + " iv."+InvoiceDao.Properties.InvoiceDate.columnName
                        + ", "
                        + " CAST(SUM(iv."+InvoiceDao.Properties.InvoiceAmt.columnName+") AS DECIMAL(10,2)) total_amt, "
                        + " CAST(SUM(iv."+InvoiceDao.Properties.PaidAmt.columnName+") AS DECIMAL(10,2)) paid_amt, "
                        + " CAST(SUM(iv."+InvoiceDao.Properties.TaxAmt.columnName+") AS DECIMAL(10,2)) tax_amt, "
                        + " CAST(SUM(iv."+InvoiceDao.Properties.DiscountAmt.columnName+") AS DECIMAL(10,2)) dis_amt, "
                        + " CAST(SUM(iv."+InvoiceDao.Properties.BalanceAmt.columnName+") AS DECIMAL(10,2)) bal_amt, "
                        + " strftime(\"%Y%m\", datetime(iv.INVOICE_DATE/1000, 'unixepoch', 'localtime')) as mMonthAndYear"
                        + " FROM INVOICE iv "
                        + " WHERE "
                        + " iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'"
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete' ) "
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceType.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceType.columnName} = 'invoice') "
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceDate.columnName} BETWEEN ${param.startTime} AND ${param.endTime} )"


            )
            // With isTotal, no GROUP BY is added, so SUM runs over every matching row and SQLite
            // returns exactly one row. The sums are NULL when nothing matches, and the bare
            // InvoiceDate column comes from an arbitrary matching row.
            if (!isTotal) {
                append(
                    " GROUP BY mMonthAndYear "
                            + " ORDER BY " +
                            " iv.${InvoiceDao.Properties.InvoiceDate.columnName} ASC "
                )
            }

        }
        return query.toString()
    }

    /**
     * Takes no param, so the query has no date range. It spans every invoice that passes the UId,
     * status and type filters, grouped by the four-digit local year.
     */
    private fun getYearlyReportQuery(isTotal: Boolean): String {
        val query = StringBuilder().apply {
            append(
                "SELECT "
                        + " iv.${InvoiceDao.Properties.InvoiceDate.columnName}"
                        + ", "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.InvoiceAmt.columnName}) "
                        + "AS DECIMAL(10,2)) total_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.PaidAmt.columnName}) "
                        + "AS DECIMAL(10,2)) paid_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.TaxAmt.columnName}) "
                        + "AS DECIMAL(10,2)) tax_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.DiscountAmt.columnName}) "
                        + "AS DECIMAL(10,2)) dis_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.BalanceAmt.columnName}) "
                        + "AS DECIMAL(10,2)) bal_amt, "
                        + " strftime(\"%Y\", datetime(iv.INVOICE_DATE/1000, "
                        + "'unixepoch', 'localtime')) as mYear"
                        + " FROM INVOICE iv "
                        + " WHERE "
                        + " iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'"
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete') "
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceType.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceType.columnName} = 'invoice') "
            )
            // No ORDER BY is appended here, so this query leaves the order of the yearly rows
            // unset.
            if (!isTotal) {
                append(" GROUP BY mYear ")
            }
        }
        return query.toString()
    }

    /**
     * The key is the %W week of the year, from 00 to 53 with weeks starting on Monday, then a dash
     * and the year. Days of a new year before its first Monday fall in week 00, so a week that
     * crosses the year end splits into two groups. Because the key puts the week first, the ORDER
     * BY on InvoiceDate, not the key, sets the row order.
     */
    private fun getWeeklyReportQry(param: SalesReportParam, isTotal: Boolean): String {
        val query = StringBuilder().apply {
            append(
                "SELECT "
                        + " iv.${InvoiceDao.Properties.InvoiceDate.columnName}"
                        + ", "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.InvoiceAmt.columnName}) "
                        + "AS DECIMAL(10,2)) total_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.PaidAmt.columnName}) "
                        + "AS DECIMAL(10,2)) paid_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.TaxAmt.columnName}) "
                        + "AS DECIMAL(10,2)) tax_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.DiscountAmt.columnName}) "
                        + "AS DECIMAL(10,2)) dis_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.BalanceAmt.columnName}) "
                        + "AS DECIMAL(10,2)) bal_amt, "
                        + " strftime(\"%W-%Y\", datetime(iv.INVOICE_DATE/1000, "
                        + "'unixepoch', 'localtime')) as mWeekAndYear"
                        + " FROM INVOICE iv "
                        + " WHERE "
                        + " iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'"
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete') "
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceType.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceType.columnName} = 'invoice') "

            )

            // Both bounds at 0 means no date range filter
            if (param.startTime != 0L || param.endTime != 0L) {
                // A single zero bound still filters, e.g. start 0 with an end set keeps everything
                // up to that end.
                // Only the start set: the end is the largest time, everything from the start onward.
                append(
                    " AND "
                            + "(iv.${InvoiceDao.Properties.InvoiceDate.columnName} BETWEEN ${param.startTime} AND ${if (param.endTime == 0L) Long.MAX_VALUE else param.endTime} )"
                )
            }

            // Grouping by the week-and-year string keeps the same week number in different years
            // apart.
            if (!isTotal) {
                append(" GROUP BY mWeekAndYear "
                        + " ORDER BY " +
                        " iv.${InvoiceDao.Properties.InvoiceDate.columnName} ASC ")
            }

        }
        return query.toString()
    }

    /**
     * Groups by an eight-character local-time key of year, month and day. The date range handling
     * is the same as in the weekly form.
     */
    private fun getDailyReportQry(param: SalesReportParam, isTotal: Boolean): String {
        val query = StringBuilder().apply {
            append(
                "SELECT "
                        + " iv.${InvoiceDao.Properties.InvoiceDate.columnName}"
                        + ", "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.InvoiceAmt.columnName}) "
                        + "AS DECIMAL(10,2)) total_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.PaidAmt.columnName}) "
                        + "AS DECIMAL(10,2)) paid_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.TaxAmt.columnName}) "
                        + "AS DECIMAL(10,2)) tax_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.DiscountAmt.columnName}) "
                        + "AS DECIMAL(10,2)) dis_amt, "
                        + " CAST(SUM(iv.${InvoiceDao.Properties.BalanceAmt.columnName}) "
                        + "AS DECIMAL(10,2)) bal_amt, "
                        + " strftime(\"%Y%m%d\", datetime(iv.INVOICE_DATE/1000, "
                        + "'unixepoch', 'localtime')) as mYmd"
                        + " FROM INVOICE iv "
                        + " WHERE "
                        + " iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'"
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete') "
                        + " AND "
                        + "(iv.${InvoiceDao.Properties.InvoiceType.columnName} IS NULL "
                        + " OR iv.${InvoiceDao.Properties.InvoiceType.columnName} = 'invoice') "

            )

            // Both bounds at 0 means no date range filter
            if (param.startTime != 0L || param.endTime != 0L) {
                // As in the weekly query, the filter is skipped only when both bounds are 0.
                // Only the start set: the end is the largest time, everything from the start onward.
                append(
                    " AND "
                            + "(iv.${InvoiceDao.Properties.InvoiceDate.columnName} BETWEEN ${param.startTime} AND ${if (param.endTime == 0L) Long.MAX_VALUE else param.endTime} )"
                )
            }

            // Each group's bare InvoiceDate falls on the same local day as its mYmd key, so
            // ordering by that date also orders the rows by day.
            if (!isTotal) {
                append(" GROUP BY mYmd "
                        + " ORDER BY " +
                        " iv.${InvoiceDao.Properties.InvoiceDate.columnName} ASC ")
            }

        }

        return query.toString()
    }
}
