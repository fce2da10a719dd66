/*
 * Lists inventory buckets for the current user. It asks QryBucket for the SQL text, runs it as a
 * raw query on the parent's DAO session database, and turns each row into an InventoryItem. Each
 * item gets a trimmed description, a currency-formatted rate and the available quantity with
 * trailing zeros trimmed.
 */
package com.evvitec.invoice.business.actions.docs.inventory

import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Bucket(parent: InventoryActions) : HelperChild(parent) {

    /**
     * Returns an empty list when the query text is empty, the cursor is null or it has no rows;
     * otherwise items keep the order set by the query's ORDER BY.
     */
    fun getBucketList(param: BucketListParam): List<InventoryItem> {
        val result: MutableList<InventoryItem> = ArrayList()
        val qry = getP().qryBucket.getBucketList(param)
        if (StringUtil.isEmpty(qry)) return result
        val cursor = parent.commonDAO.appDaoSession.database.rawQuery(qry, null)
            ?: return result
        // use closes the cursor on every exit from this block, including the early return inside
        // it.
        cursor.use {
            if (cursor.count <= 0) return result
            while (cursor.moveToNext()) {
                val bucketId = StringUtil.trim(cursor.getString(cursor.getColumnIndex("bucketId")))
                val description = StringUtil.trim(cursor.getString(cursor.getColumnIndex("description")))
                val rate = FormatterUtil3.formatCurrency(cursor.getString(cursor.getColumnIndex("rate")))
                val flagSk = cursor.getInt(cursor.getColumnIndex("flagSk"))
                val openDate = cursor.getLong(cursor.getColumnIndex("openDate"))
                val availQty = BigUtils.getTextDecimal3TrimZeros(cursor.getString(cursor.getColumnIndex("availQty")))
                result.add(
                    InventoryItem(
                        bucketId = bucketId,
                        description = description,
                        rate = rate,
                        flagSk = flagSk,
                        availQty = availQty,
                        openDate = openDate
                    )
                )
            }
        }
        return result
    }
}
