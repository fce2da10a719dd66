/*
 * Runs the statement queries from Qry against the app database and turns each cursor row into an
 * ItemRow of display strings. getContentList yields one numbered row per matching invoice, in date
 * order. getTotalRow yields the footer with the summed amounts.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.ItemRow
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Fetch(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun getContentList(param: CustStmtReportParam): List<ItemRow> {
        val list: MutableList<ItemRow> = ArrayList()

        val query = parent.qry.getReportQry(param, false)
        // An empty query or a null cursor gives an empty list, which leaves the table with no body
        // rows.
        if (StringUtil.isEmpty(query)) return list

        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(query, null)
        if (cursor == null) return list

        // Row numbers start at 1 and follow the cursor order, which Qry sorts by ascending invoice
        // date, so the earliest invoice is numbered "1".
        var counter = 1
        while (cursor.moveToNext()) {
            val noval = counter.toString()
            val invoiceNo = StringUtil.trim(
                cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceNo.columnName))
            )
            val invoiceDate = DateUtil.getReadableDate(
                cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceDate.columnName))
            )
            // The amounts are read by the aliases total_amt, paid_amt, bal_amt, tax_amt and
            // dis_amt that Qry assigns, so renaming an alias there breaks these lookups.
            val totalAmt = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("total_amt"))
            )
            val paidAmt = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("paid_amt"))
            )
            val balanceAmt = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("bal_amt"))
            )
            val taxAmt = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("tax_amt"))
            )
            val disAmt = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("dis_amt"))
            )

            // The argument order puts tax and discount before balance, matching the header labels
            // in ResultTable.
            list.add(ItemRow(noval, invoiceNo, invoiceDate, totalAmt, paidAmt, taxAmt, disAmt, balanceAmt))
            counter++
        }
        cursor.close()

        return list
    }

    fun getTotalRow(param: CustStmtReportParam): ItemRow {
        val query = parent.qry.getReportQry(param, true)
        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(query, null)
        if (cursor == null) return ItemRow("", "", "", "", "", "", "", "")

        // The aggregate query has no GROUP BY, so SQL returns exactly one row even when no invoice
        // matches. moveToFirst positions on that row, and only the five sums are read from it.
        cursor.moveToFirst()

        val totalAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("total_amt")), true)
        val paidAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("paid_amt")), true)
        val balanceAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("bal_amt")), true)
        val taxAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("tax_amt")), true)
        val disAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("dis_amt")), true)

        cursor.close()
        // The first three cells stay blank so that the sums line up under the amount columns.
        return ItemRow("", "", "", totalAmt, paidAmt, taxAmt, disAmt, balanceAmt)
    }
}
