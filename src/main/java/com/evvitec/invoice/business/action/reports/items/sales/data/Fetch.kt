/*
 * Runs the report query on the app database and turns the cursor into ItemRow values.
 * getContentList gives one numbered row per record, and getTotalRow gives the footer from the
 * totals form of the query (second argument true).
 */
package com.evvitec.invoice.business.action.reports.items.sales.data

import com.evvitec.invoice.business.models.reports.item.ItemRow
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.StringUtil

class Fetch(parent: ItemSalesReportDataAction) : HelperChild(parent) {

    fun getContentList(param: ItemSalesReportParam): List<ItemRow> {
        val list = ArrayList<ItemRow>()
        var qry = parent.qry.getReportQry(param, false)
        // An empty query, a null cursor or zero records all give an empty list rather than an
        // error.
        if (StringUtil.isEmpty(qry)) return list
        val c = parent.commonDAO.appDaoSession.database.rawQuery(qry, null) ?: return list
        if (c.count <= 0) {
            c.close()
            return list
        }

        // Row numbers start at 1 and follow cursor order, so the third record gets "3".
        var i = 1
        while (c.moveToNext()){
            list.add(ItemRow(i.toString(),
                StringUtil.trim(c.getString(c.getColumnIndex("item_name"))),
                ReportUtils.formatAmt(c.getString(c.getColumnIndex("qty"))),
                ReportUtils.formatAmt(c.getString(c.getColumnIndex("rate"))),
                ReportUtils.formatAmt(c.getString(c.getColumnIndex("sales_amt")))))
            i++
        }
        c.close()
        return list
    }

    fun getTotalRow(param: ItemSalesReportParam): ItemRow {
        val qry = parent.qry.getReportQry(param, true)
        val c = parent.commonDAO.appDaoSession.database.rawQuery(qry, null)
        // If the totals query gives no record, the cursor is closed and a row of five empty
        // strings is returned instead.
        if (c.count > 0 && c.moveToFirst()) {
            val row = ItemRow("",
                "",
                ReportUtils.formatAmt(c.getString(c.getColumnIndex("qty"))),
                "",
                ReportUtils.formatAmt(c.getString(c.getColumnIndex("sales_amt")), true))
            c.close()
            return row
        }
        c.close()
        return ItemRow("", "", "", "", "")
    }

}
