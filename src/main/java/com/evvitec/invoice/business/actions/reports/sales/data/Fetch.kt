/*
 * Runs raw SQL from the query helper against the app database and turns the result rows into
 * report rows. Each row gets a running serial number, a period description for the report type and
 * formatted amounts. The same query builder, called with its second argument set to true, gives
 * the single footer row. Monthly rows then go through the gap-filling helper so that the full run
 * of months appears. The code expects the result columns paid_amt, total_amt, tax_amt, dis_amt,
 * bal_amt and the invoice date column; getColumnIndexOrThrow throws if any of them is missing.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.models.reports.sales.ItemRow
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import org.joda.time.DateTime

class Fetch(
        parent: SalesReportDataAction
) : HelperChild(parent) {

    fun getContentList(param: SalesReportParam): List<ItemRow> {

        val contentList = ArrayList<ItemRow>()
        val query = p.qry.getSalesQry(param)
        // An empty query string gives an empty list without touching the database.
        if (StringUtil.isEmpty(query)) return contentList

        val db = p.commonDAO.appDaoSession.database
        val cursor = db.rawQuery(query, null) ?: return contentList

        // Serial numbers start at 1 and count rows in the order the query returns them.
        var i = 0
        while (cursor.moveToNext()) {

            i += 1

            val sno = "" + i

            // The invoice date column is read as text here so that getDescription can parse it. It
            // is read again as a long below to become stmtDate, which FillGaps uses to match rows
            // to months.
            val invoiceDateS = cursor.getString(cursor.getColumnIndexOrThrow(InvoiceDao.Properties.InvoiceDate.columnName))
            val description = getDescription(invoiceDateS, param.reportType)

            val paidAmtS = cursor.getString(cursor.getColumnIndexOrThrow("paid_amt"))
            val paid = ReportUtils.formatAmt(paidAmtS)

            val totalAmtS = cursor.getString(cursor.getColumnIndexOrThrow("total_amt"))
            val total = ReportUtils.formatAmt(totalAmtS)

            val taxAmtS = cursor.getString(cursor.getColumnIndexOrThrow("tax_amt"))
            val tax = ReportUtils.formatAmt(taxAmtS)

            val disAmtS = cursor.getString(cursor.getColumnIndexOrThrow("dis_amt"))
            val discount = ReportUtils.formatAmt(disAmtS)

            val balAmtS = cursor.getString(cursor.getColumnIndexOrThrow("bal_amt"))
            val balance = ReportUtils.formatAmt(balAmtS)

            val stmtDate = cursor.getLong(cursor.getColumnIndexOrThrow(InvoiceDao.Properties.InvoiceDate.columnName))
            // The last argument, stmtDate, is the raw invoice timestamp. The month label and the
            // gap matching are both derived from it.
            val contentRow = ItemRow(sno, description, total, paid, tax, discount, balance, stmtDate)

            contentList.add(contentRow)

        }
        cursor.close()

        // Only monthly reports are gap-filled. Daily, weekly and yearly lists are returned as the
        // query gave them.
        if (param.reportType === SalesReportType.MONTHLY) {
            // applicable only for Monthly, if there is only four months income, then rest of months data will not come, so we need to fill those months with zero ..
            return p.fillGaps.getFillGapsContentList(param, contentList)
        }

        return contentList

    }

    /**
     * Reads only the first row of the totals query. Its serial and description stay blank so the
     * row lines up under the amount columns. The amounts are formatted with formatAmt's second
     * argument set to true, unlike the body rows.
     */
    fun getTotalRow(param: SalesReportParam): ItemRow {

        val query = parent.qry.getSalesQry(param, true)
        val db = parent.commonDAO.appDaoSession.database
        val cursor = db.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {

            val totalAmtS = cursor.getString(cursor.getColumnIndexOrThrow("total_amt"))
            val total = ReportUtils.formatAmt(totalAmtS, true)

            val paidAmtS = cursor.getString(cursor.getColumnIndexOrThrow("paid_amt"))
            val paid = ReportUtils.formatAmt(paidAmtS, true)

            val taxAmtS = cursor.getString(cursor.getColumnIndexOrThrow("tax_amt"))
            val tax = ReportUtils.formatAmt(taxAmtS, true)

            val balAmtS = cursor.getString(cursor.getColumnIndexOrThrow("bal_amt"))
            val balance = ReportUtils.formatAmt(balAmtS, true)

            val disAmtS = cursor.getString(cursor.getColumnIndexOrThrow("dis_amt"))
            val discount = ReportUtils.formatAmt(disAmtS, true)

            cursor.close()
            // The columns are read in a different order than in getContentList, but the ItemRow is
            // built in the same column order.
            return ItemRow("", "", total, paid, tax, discount, balance)
        }

        // If the cursor is null or has no rows, the result is a footer with every cell blank.
        cursor?.close()
        return ItemRow("", "", "", "", "", "", "")
    }

    /**
     * Turns the stored timestamp into a period label. Daily labels use the date format from the
     * data holder, with yyyy-MM-dd passed as the alternate text. Monthly and yearly labels use
     * fixed patterns. Weekly labels are built from the raw string in getWeekDes.
     */
    private fun getDescription(timeStampStr: String, reportType: SalesReportType): String {

        val timeStamp = StringUtil.parseLongSafe(timeStampStr)
        val dataHolder = p.dataHolderActions.dataHolderSafe
        return when (reportType) {
            SalesReportType.DAILY -> DateUtil.getReadableDate(timeStamp, StringUtil.getAlternateText(dataHolder.dateFormat, "yyyy-MM-dd"))
            SalesReportType.WEEKLY // May 2017 - Week 2
            -> return getWeekDes(timeStampStr)
            SalesReportType.MONTHLY // Feb, 2017
            -> return DateUtil.getReadableDate(timeStamp, "MMM, yyyy")
            SalesReportType.YEARLY // 2017
            -> return DateUtil.getReadableDate(timeStamp, "yyyy")
        }
    }

    /**
     * A timestamp of zero or less gives an empty label. The month label comes from DateUtil, but
     * the number is Joda's ISO week of the weekyear, not the week within the month. So a date
     * early in January can be labelled with that January and still show week 52 or 53 of the
     * previous weekyear.
     */
    private fun getWeekDes(timeStampStr: String): String {

        val timeStamp = StringUtil.parseLongSafe(timeStampStr)
        if (timeStamp <= 0) return ""

        val month = DateUtil.getReadableDate(timeStamp, "MMM yyyy")
        val joda = DateTime(timeStamp)
        val weekNumber = joda.weekOfWeekyear
        return "$month - Week $weekNumber"
    }

}
