/*
 * Turns the report query's cursor rows into ItemRow objects. getContentList builds one numbered
 * row per client, and getTotalRow reads the single aggregate row with footer formatting. Both read
 * columns by name, so the queries from Qry must return client_name and the five amount aliases.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.data

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.StringUtil

class Fetch(parent: CustSalesReportDataAction): HelperChild(parent) {

    fun getContentList( param: CustSalesReportParam): List<ItemRow> {
        val resultList = java.util.ArrayList<ItemRow>()
        val qry = parent.qry.getReportQry(param, isTotalRow = false )
        // An empty query returns an empty list without touching the database.
        if ( StringUtil.isEmpty(qry)){
            return resultList
        }
        val cur = parent.commonDAO.appDaoSession.database.rawQuery( qry, null ) ?: return resultList
        // The cursor is closed on every return path, including this empty one.
        if ( cur.count <= 0) {
            cur.close()
            return resultList
        }
        // Serial numbers count from 1 in cursor order, so three rows get "1", "2" and "3".
        var count = 1
        while (cur.moveToNext()) {
            val serialNo = count.toString()
            val client = StringUtil.trim( cur.getString( cur.getColumnIndex( "client_name")))
            val disAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "dis_amt") ))
            val totalAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "total_amt")))
            val paidAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "paid_amt")))
            val taxAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "tax_amt") ))
            val balAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "bal_amt") ))
            // The discount is read before the other amounts but goes sixth, matching the header
            // order Total, Paid, Tax, Discount, Unpaid.
            val row = ItemRow( serialNo, client, totalAmt, paidAmt, taxAmt, disAmt, balAmt  )
            count ++
            resultList.add( row )
        }
        cur.close()
        return resultList
    }


    fun getTotalRow( param: CustSalesReportParam): ItemRow {
        val qry = parent.qry.getReportQry( param, isTotalRow = true )
        val cur = parent.commonDAO.appDaoSession.database.rawQuery( qry, null )
        // When there is no aggregate row, the footer is seven empty strings.
        if (cur.count <= 0 || !cur.moveToFirst()) {
            cur.close()
            return ItemRow( "","","", "","","","")
        }
        val totalAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "total_amt") ), isFooterAmt = true )
        val paidAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "paid_amt") ), isFooterAmt = true )
        val taxAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "tax_amt") ), isFooterAmt = true )
        val balAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "bal_amt") ), isFooterAmt = true )
        val disAmt = ReportUtils.formatAmt(cur.getString( cur.getColumnIndex( "dis_amt") ), isFooterAmt = true )
        cur.close()
        // The first two cells stay blank so the totals line up under the amount headings.
        return ItemRow( "","", totalAmt, paidAmt, taxAmt, disAmt, balAmt )
    }



}
