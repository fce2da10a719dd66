/*
 * Reads a stock summary: it runs the SQL from the parent's qrySk and returns the first row as an
 * SkSummary, or null when the cursor is null or empty. The finally block closes the cursor on both
 * return paths and when an exception is thrown.
 */
package com.evvitec.invoice.business.action.docs.inventory

import com.evvitec.invoice.business.models.docs.inventory.SkSummary
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam
import com.evvitec.invoice.business.utilities.StringUtil

class Summary(parent: InventoryActions)
    : HelperChild(parent) {

    fun getSummary(param: SkSummaryParam) : SkSummary? {

        val summaryQry = p.qrySk.getStockSummary(param)
        val db = parent.commonDAO.appDaoSession.database

        val cursor = db.rawQuery(summaryQry, null)

        try {
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()

                // Only the first row is used, and the fourth SkSummary argument is always an empty
                // string.
                return SkSummary(cursor.getLong(cursor.getColumnIndex("openDate")),
                    StringUtil.trim(cursor.getString(cursor.getColumnIndex("openQty"))),
                    StringUtil.trim(cursor.getString(cursor.getColumnIndex("availQty"))),
                    ""
                    )

            } else {
                return null
            }
        } finally {
            cursor?.close()
        }
    }
}
