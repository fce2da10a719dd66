/*
 * Runs the sales queries built by Qry against the app database and turns each cursor row into a
 * formatted ItemRow. getContentList returns the body rows and hands monthly results to FillGaps to
 * get a full twelve-month list. getTotalRow reads the aggregate row used as the footer. Period
 * labels are derived from the invoice date column, read as epoch milliseconds.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.models.reports.sales.ItemRow
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.StringUtil
import org.joda.time.DateTime

class Fetch(parent: SalesReportDataAction) : HelperChild(parent) {

    /**
     * An empty query string or a null cursor both yield an empty list rather than an error.
     */
    fun getContentList(param: SalesReportParam): MutableList<ItemRow> {
        val rows = mutableListOf<ItemRow>()

        var sql = p.qry.getSalesQry(param)
        if (StringUtil.isEmpty(sql)) {
            return rows
        }

        val cursor = p.commonDAO.appDaoSession.database.rawQuery(sql, null)
                ?: return rows

        // Serial numbers start at 1 and follow query order; FillGaps numbers monthly rows again
        // after padding.
        var slugCounter = 1
        while (cursor.moveToNext()) {
            val sl = slugCounter.toString() + ""
            val monthDes = getDescription(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceDate.columnName)),
                    param.reportType)

            val paidAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("paid_amt")))
            val totalAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("total_amt")))
            val taxAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("tax_amt")))
            val discountAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("dis_amt")))
            val balAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("bal_amt")))

            // The raw timestamp is kept on the row so FillGaps can match it to a month key.
            val stmtDate: Long =  cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceDate.columnName))

            val row = ItemRow(sl, monthDes, totalAmt, paidAmt, taxAmt, discountAmt, balAmt, stmtDate)
            rows.add(row)
            slugCounter++
        }
        cursor.close()

        return if (param.reportType == SalesReportType.MONTHLY) {
            p.fillGaps.getFillGapsContentList(param, rows)
        } else rows
    }

    fun getTotalRow(param: SalesReportParam): ItemRow {
        // The second argument asks Qry for the aggregate form of the same query, and only its
        // first row is read.
        val query = parent.qry.getSalesQry(param, true)

        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(query, null)
        // use closes the cursor on every path, including the early return inside. A null cursor or
        // an empty result falls through to an all-empty footer row.
        cursor?.use {
            if (it.moveToFirst()) {

                val totalAmt = ReportUtils.formatAmt(it.getString(it.getColumnIndex("total_amt")), true)
                val paidAmt = ReportUtils.formatAmt(it.getString(it.getColumnIndex("paid_amt")), true)
                val taxAmt = ReportUtils.formatAmt(it.getString(it.getColumnIndex("tax_amt")), true)

                val balAmt = ReportUtils.formatAmt(it.getString(it.getColumnIndex("bal_amt")), true)
                val discountAmt = ReportUtils.formatAmt(it.getString(it.getColumnIndex("dis_amt")), true)

                return ItemRow("", "", totalAmt, paidAmt, taxAmt, discountAmt, balAmt)
            }
        }

        return ItemRow("", "", "", "", "", "", "")
    }

    // Utils
    private fun getDescription(timeStampStr: String, reportType: SalesReportType): String {

        val timeStamp = StringUtil.parseLongSafe(timeStampStr)
        return when(reportType) {
            SalesReportType.MONTHLY -> DateUtil.getReadableDate(timeStamp, "MMM, yyyy")
            SalesReportType.YEARLY -> DateUtil.getReadableDate(timeStamp, "yyyy")
            SalesReportType.WEEKLY -> getWeekDes(timeStampStr)
            else -> ""
        }
    }

    /**
     * A timestamp of zero or below gives an empty label. The week number is Joda's ISO week of the
     * weekyear, while month and year come from the calendar date, so a date in the first days of
     * January can read as that January with week 52 or 53.
     */
    private fun getWeekDes(timeStampStr: String): String {

        val timeStamp = StringUtil.parseLongSafe(timeStampStr)

        if (timeStamp <= 0) {
            return ""
        }

        val monthDes = DateUtil.getReadableDate(timeStamp, "MMM yyyy")
        val dateTime = DateTime(timeStamp)

        val weekNum = dateTime.weekOfWeekyear
        return "$monthDes - Week $weekNum"
    }
}
