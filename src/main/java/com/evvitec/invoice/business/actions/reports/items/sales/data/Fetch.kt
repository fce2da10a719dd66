/*
 * Runs the queries built by Qry and maps each cursor row to an ItemRow, with amounts formatted by
 * ReportUtils. getContentList returns one numbered row per item, and getTotalRow returns a single
 * summary row from the ungrouped query.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.data

import com.evvitec.invoice.business.models.reports.item.ItemRow
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Fetch(
    parent: ItemSalesReportDataAction
) : HelperChild(parent) {

    fun getContentList(param: ItemSalesReportParam): List<ItemRow> {
        val entryList: MutableList<ItemRow> = ArrayList()
        val qry = parent.qry.getReportQry(param, false)
        // An empty query, a null cursor or zero rows all give an empty list.
        if (StringUtil.isEmpty(qry)) return entryList
        val cursor = parent.commonDAO.getAppDaoSession().database.rawQuery(qry, null)
            ?: return entryList
        if (cursor.count <= 0) {
            cursor.close()
            return entryList
        }
        // Serial numbers start at 1 and follow the cursor order, which is the ORDER BY from Qry.
        // For example, the third row read gets sl "3".
        var sno = 1
        while (cursor.moveToNext()) {
            val row = ItemRow(
                sl = sno.toString() + "",
                itemName = StringUtil.trim(cursor.getString(cursor.getColumnIndex("item_name"))),
                qty = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("qty"))),
                rate = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("rate"))),
                salesAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("sales_amt")))
            )
            entryList.add(row)
            sno += 1
        }
        cursor.close()
        return entryList
    }

    /**
     * The cursor holds one aggregate row here. Only qty and sales_amt are filled, and use closes
     * the cursor even on the early return.
     */
    fun getTotalRow(param: ItemSalesReportParam): ItemRow {
        val qry = parent.qry.getReportQry(param, true)
        parent.commonDAO.getAppDaoSession().database.rawQuery(qry, null).use { cursor ->
        if (cursor.count > 0 && cursor.moveToFirst()) {
            return ItemRow(
                sl = "",
                itemName = "",
                qty = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("qty"))),
                rate = "",
                salesAmt = ReportUtils.formatAmt(cursor.getString(cursor.getColumnIndex("sales_amt")), true)
            )
        }
        }
        // When the total query gives no rows, a blank footer row still comes back.
        return ItemRow(
            sl = "",
            itemName = "",
            qty = "",
            rate = "",
            salesAmt = ""
        )
    }

}
