/*
 * Turns the per-bucket transaction query into SkTransaction objects. It asks QrySk for the SQL,
 * runs it on the parent's DAO session database and formats each row's quantity, rate and total for
 * display.
 */
package com.evvitec.invoice.business.actions.docs.inventory

import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.SkTransaction
import com.evvitec.invoice.business.models.docs.inventory.SkTransactionParam
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Transactions(parent: InventoryActions) : HelperChild(parent) {

    /**
     * An empty query, a null cursor or zero rows give an empty list; otherwise rows keep the
     * newest-first order of the query.
     */
    fun getStockTransactions(param: SkTransactionParam): List<SkTransaction> {
        val result: MutableList<SkTransaction> = ArrayList<SkTransaction>()
        val qry = parent.qrySk.getTransactionListQry(param)
        if (StringUtil.isEmpty(qry)) return result
        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(qry, null)
            ?: return result
        // The cursor is closed here and again after the loop, because this method closes it by
        // hand rather than with a use block.
        if (cursor.count <= 0) {
            cursor.close()
            return result
        }
        while (cursor.moveToNext()) {
            val qty = StringUtil.trim(cursor.getString(cursor.getColumnIndex("qty")))
            val rate = StringUtil.trim(cursor.getString(cursor.getColumnIndex("rate")))
            val total = StringUtil.trim(cursor.getString(cursor.getColumnIndex("total")))
            val docId = StringUtil.trim(cursor.getString(cursor.getColumnIndex("docId")))
            // Converts the 1/0 marker into true for invoice lines and false for manual stock rows.
            val isStmt = cursor.getInt(cursor.getColumnIndex("isStmt")) != 0
            val entry = cursor.getInt(cursor.getColumnIndex("entry"))
            val skDate = cursor.getLong(cursor.getColumnIndex("skDate"))
            val stmtDes = StringUtil.trim(cursor.getString(cursor.getColumnIndex("stmtDes")))
            // Quantity drops trailing zeros, rate is formatted as currency and total as a trimmed
            // number, each starting from the trimmed column text.
            val qtyText = BigUtils.getTextDecimal3TrimZeros(qty)
            val rateText = FormatterUtil3.formatCurrency(rate)
            val totalText = FormatterUtil3.formatTrimmedNumber(total)
            val stmtType = StringUtil.trim(cursor.getString(cursor.getColumnIndex("stmtType")))
            result.add(
                SkTransaction(
                    entry = entry,
                    stmtDes = stmtDes,
                    isStmt = isStmt,
                    skDate = skDate,
                    qty = qtyText,
                    rate = rateText,
                    total = totalText,
                    docId = docId,
                    stmtType = stmtType
                )
            )
        }
        cursor.close()
        return result
    }

}
