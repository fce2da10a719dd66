/*
 * Reads the opening date, opening quantity and available quantity for one bucket from QrySk's
 * summary query into an SkSummary.
 */
package com.evvitec.invoice.business.actions.docs.inventory

import com.evvitec.invoice.business.models.docs.inventory.SkSummary
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Summary (parent: InventoryActions) : HelperChild(parent) {

    /**
     * Returns null when the cursor is null or empty. Only the first row is read, which is the
     * single grouped row the query yields, and stockValue is always left empty.
     */
    fun getSummary(param: SkSummaryParam): SkSummary? {
        val qry = getP().qrySk.getStockSummary(param)
        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(qry, null)

        if (cursor == null || cursor.count <= 0) {
            cursor?.close()
            return null
        }

        cursor.moveToFirst()

        val openDate = cursor.getLong(cursor.getColumnIndex("openDate"))
        val openQty = StringUtil.trim(cursor.getString(cursor.getColumnIndex("openQty")))
        val availQty = StringUtil.trim(cursor.getString(cursor.getColumnIndex("availQty")))
        cursor.close()

        return SkSummary(
            openDate = openDate,
            openQty = openQty,
            availQty = availQty,
            stockValue = ""
        )
    }

}
