/*
 * Runs the statement queries from parent.qry against the DAO session database and turns cursor
 * records into ItemRow values. getContentList gives one numbered row per record. getTotalRow reads
 * a single record of sums into a row whose first three cells are blank, matching the #, Invoice No
 * and Date columns.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.data

import android.database.Cursor
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.ItemRow
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.StringUtil

class Fetch(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun getContentList(param: CustStmtReportParam): List<ItemRow> {
        val report: MutableList<ItemRow> = ArrayList()
        val qry = parent.qry.getReportQry(param, isTotalOnly = false)
        // An empty query string returns the empty list without touching the database.
        if (StringUtil.isEmpty(qry)) return report

        val db = parent.commonDAO.appDaoSession.database
        val cursor: Cursor = db.rawQuery(qry, null)?: return report
        // Row numbers start at 1, so the third record gets "3" in the # column.
        var count = 1
        while (cursor.moveToNext()) {
            // Amounts are read as strings from the total_amt, paid_amt, tax_amt, dis_amt and
            // bal_amt columns, which the query must supply. They are formatted without the
            // includeHeading option that the total row uses.
            report.add(ItemRow(
                count.toString(),
                StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceNo.columnName))),
                DateUtil.getReadableDate(cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceDate.columnName))),
                ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("total_amt"))),
                ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("paid_amt"))),
                ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("tax_amt"))),
                ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("dis_amt"))),
                ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("bal_amt"))),
            ))
            count++
        }
        cursor.close()
        return report
    }

    fun getTotalRow(param: CustStmtReportParam): ItemRow {
        val qry = parent.qry.getReportQry(param, isTotalOnly = true)
        val db = parent.commonDAO.appDaoSession.database
        // If rawQuery gives null, the footer is a row of eight empty cells.
        val cursor: Cursor = db.rawQuery(qry, null)?: return ItemRow("", "", "", "", "", "", "", "")
        cursor.moveToFirst()
        // use closes the cursor once the row is built.
        return cursor.use { ItemRow(
            "", "", "",
            ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("total_amt")), includeHeading = true),
            ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("paid_amt")), includeHeading = true),
            ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("tax_amt")), includeHeading = true),
            ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("dis_amt")), includeHeading = true),
            ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("bal_amt")), includeHeading = true),
        ) }
    }

}
