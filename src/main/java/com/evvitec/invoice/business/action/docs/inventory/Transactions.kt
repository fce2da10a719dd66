/*
 * Lists stock movements: it gets SQL from the parent's qrySk, runs it on the parent's database and
 * maps each row to an SkTransaction. Quantity has trailing zeros dropped, while rate and total are
 * formatted as currency. An empty query string, a null cursor or no rows give an empty list.
 */
package com.evvitec.invoice.business.action.docs.inventory

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.SkTransaction
import com.evvitec.invoice.business.models.docs.inventory.SkTransactionParam
import com.evvitec.invoice.business.utilities.StringUtil

class Transactions(parent: InventoryActions) : HelperChild(parent) {

    fun getStockTransactions(param: SkTransactionParam) : List<SkTransaction> {

        val transactionList = ArrayList<SkTransaction>()
        val skTransactionQry = parent.qrySk.getTransactionListQry(param)

        if (StringUtil.isEmpty(skTransactionQry)) {
            return transactionList
        }

        // get query cursor
        val db = parent.commonDAO.appDaoSession.database
        // A null cursor returns the empty list at once.
        val cursor = db.rawQuery(skTransactionQry, null) ?: return transactionList

        // The cursor must be closed here, since the close after the loop is not reached on this
        // path.
        if (cursor.count <= 0) {
            cursor.close()
            return transactionList
        }

        while (cursor.moveToNext()) {

            val itemQty = StringUtil.trim(cursor.getString(cursor.getColumnIndex("qty")))
            val itemRate = StringUtil.trim(cursor.getString(cursor.getColumnIndex("rate")))
            val itemTotal = StringUtil.trim(cursor.getString(cursor.getColumnIndex("total")))
            val docId = StringUtil.trim(cursor.getString(cursor.getColumnIndex("docId")))
            // isStmt is stored as an integer; any non-zero value means true.
            val isStmt = cursor.getInt(cursor.getColumnIndex("isStmt")) != 0
            val entry = cursor.getInt(cursor.getColumnIndex("entry"))
            val skDate = cursor.getLong(cursor.getColumnIndex("skDate"))

            // The stmtDes column is stored under the name stmtDate. entry and skDate go to
            // SkTransaction unformatted.
            val stmtDate = StringUtil.trim(cursor.getString(cursor.getColumnIndex("stmtDes")))
            val stmtType = StringUtil.trim(cursor.getString(cursor.getColumnIndex("stmtType")))

            // formatted
            val formattedItemQty = BigUtils.formatDecimal2NoTrailingZeros(itemQty)
            val formattedItemRate = FormatterAction.formatCurrency(itemRate)
            val formattedItemTotal = FormatterAction.formatCurrency(itemTotal)

            val item = SkTransaction(entry, isStmt, stmtType, stmtDate, docId, skDate,
                formattedItemQty, formattedItemRate, formattedItemTotal)

            transactionList.add(item)

        }
        cursor.close()

        return transactionList
    }
}
