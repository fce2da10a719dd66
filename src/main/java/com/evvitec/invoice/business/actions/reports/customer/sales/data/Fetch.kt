/*
 * Runs the report queries from Qry on the raw database and turns the cursor rows into formatted
 * ItemRow values. getContentList yields one numbered row per client, and getTotalRow yields a
 * single summed footer row. Both close their cursor on every return path.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.data

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow
import com.evvitec.invoice.business.utilities.ReportUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Fetch(parent: CustSalesReportDataAction) : HelperChild(parent) {

    /**
     * An empty query, a null cursor or zero rows each give an empty list rather than an error.
     */
    fun getContentList(param: CustSalesReportParam): MutableList<ItemRow> {
        val lstItems = mutableListOf<ItemRow>()
        val strQry = parent.qry.getReportQry(param, false)
        if (StringUtil.isEmpty(strQry)) {
            return lstItems
        }

        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(strQry, null)
            ?: return lstItems

        if (cursor.count <= 0) {
            cursor.close()
            return lstItems
        }

        // Row numbers start at 1 and follow the query's ORDER BY, so the third client row gets
        // "3".
        var seq = 1
        while (cursor.moveToNext()) {
            val sequence = seq.toString()
            val clientName =
                StringUtil.trim(cursor.getString(cursor.getColumnIndex("client_name")))
            val totalAmount = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("total_amt"))
            )
            val billedAmount = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("paid_amt"))
            )
            val taxAmt = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("tax_amt"))
            )
            val balAmt: String = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("bal_amt"))
            )
            // Despite its name, balanceAmount holds the discount; it fills the sixth ItemRow slot
            // ("Discount" in the header) and balAmt fills the seventh ("Unpaid").
            val balanceAmount = ReportUtils.formatAmt(
                cursor.getString(cursor.getColumnIndex("dis_amt"))
            )

            val newItem = ItemRow(
                sequence,
                clientName,
                totalAmount,
                billedAmount,
                taxAmt,
                balanceAmount,
                balAmt
            )
            lstItems.add(newItem)

            seq += 1
        }

        cursor.close()
        return lstItems
    }

    /**
     * Uses the total query, which has no GROUP BY, so at most one row comes back; only the first
     * is read.
     */
    fun getTotalRow(param: CustSalesReportParam): ItemRow {
        val strQry = parent.qry.getReportQry(param, true)

        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(strQry, null)

        if (cursor.count > 0) {
            if (cursor.moveToFirst()) {
                val totalAmount = ReportUtils.formatAmt(
                    cursor.getString(cursor.getColumnIndex("total_amt") ),
                    true
                )

                val billedAmount = ReportUtils.formatAmt(
                    cursor.getString(cursor.getColumnIndex("paid_amt")),
                    true
                )
                val taxAmt = ReportUtils.formatAmt(
                    cursor.getString(cursor.getColumnIndex("tax_amt")),
                    true
                )
                val balAmt = ReportUtils.formatAmt(
                    cursor.getString(cursor.getColumnIndex("bal_amt")),
                    true
                )
                val balanceAmount = ReportUtils.formatAmt(
                    cursor.getString(cursor.getColumnIndex("dis_amt")),
                    true
                )

                // Sequence and client are blank, so the footer lines up under the amount columns
                // only.
                val row = ItemRow(
                    "",
                    "",
                    totalAmount,
                    billedAmount,
                    taxAmt,
                    balanceAmount,
                    balAmt
                )
                cursor.close()
                return row
            }
        }

        cursor.close()
        // Fallback when the query returns nothing: an all-blank row, so the footer is never null.
        return ItemRow("", "", "", "", "", "", "")
    }

}
