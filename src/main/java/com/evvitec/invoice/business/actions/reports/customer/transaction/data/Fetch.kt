/*
 * Runs the report queries from Qry against the app database and turns each result row into an
 * ItemRow of display strings. getContentList yields one row per payment, numbered from 1 in the
 * query's sort order. getTotalRow yields a single row carrying only the summed paid and invoice
 * amounts.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.data

import com.evvitec.invoice.business.actions.docs.payment.PaymentUtil
import com.evvitec.invoice.business.models.reports.transactions.ItemRow
import com.evvitec.invoice.business.models.reports.transactions.TransReportParam
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Fetch (p: TransReportDataAction) : HelperChild (p) {

    fun getContentList (param: TransReportParam): List<ItemRow> {
        val data : MutableList<ItemRow> = mutableListOf()

        val qry = parent.qry.getReportQry(param, false)
        // An empty query or a null cursor both give an empty list rather than an error.
        if (StringUtil.isEmpty(qry)) return data

        val cursor = parent.commonDAO.appDaoSession.database.rawQuery (qry, null) ?: return data
        if (cursor.count <= 0) { cursor.close(); return data }

        // Row numbers count cursor positions, so they follow the ORDER BY chosen in Qry.
        var count = 1
        while (cursor.moveToNext()) {
            val no = count.toString()
            val paidAmt = ReportUtils.formatAmt (cursor.getString (cursor.getColumnIndex ("paid_amt")))
            val method = PaymentUtil.getPaymentMethodDisplayName(
                cursor.getString (cursor.getColumnIndex ("method")),
                cursor.getString (cursor.getColumnIndex ("others_des")))

            val paidDate = DateUtil.getReadableDate (cursor.getLong(cursor.getColumnIndex ("paid_date")))
            val invAmt = ReportUtils.formatAmt (cursor.getString (cursor.getColumnIndex ("total_amt")))

            val invNo = StringUtil.trim (cursor.getString (cursor.getColumnIndex ("inv_no")))
            val clientName = StringUtil.trim (cursor.getString (cursor.getColumnIndex ("client_name")))

            // Argument order matches the header columns: number, client, invoice number, paid
            // date, paid amount, method, invoice amount.
            data.add (ItemRow(no, clientName, invNo, paidDate, paidAmt, method, invAmt))

            count ++
        }
        cursor.close()

        return data
    }

    fun getTotalRow (param: TransReportParam): ItemRow {
        val qry = parent.qry.getReportQry(param, true)
        val cursor = parent.commonDAO.appDaoSession.database.rawQuery (qry, null)
        // With no row the footer is seven empty strings, so callers still get a full-width row.
        if (cursor.count <= 0 || !cursor.moveToFirst()) { cursor.close(); return ItemRow("","","","","","","") }

        val paidAmt = ReportUtils.formatAmt (cursor.getString (cursor.getColumnIndex ("paid_amt")), true)
        val invAmt = ReportUtils.formatAmt (cursor.getString (cursor.getColumnIndex ("total_amt")), true)
        cursor.close()

        // Only the Paid Amt and Inv Amt columns are filled, lining up with the per-payment rows.
        return ItemRow("","","","", paidAmt, "", invAmt)
    }
}
