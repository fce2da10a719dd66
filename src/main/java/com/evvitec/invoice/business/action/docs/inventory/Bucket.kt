/*
 * Builds the inventory bucket list: it asks the parent's qryBucket for SQL, runs it on the
 * parent's CommonDAO database and maps each row to an InventoryItem. The rate is formatted as
 * currency and the available quantity has trailing zeros dropped. An empty query string, a null
 * cursor or zero rows all give an empty list.
 */
package com.evvitec.invoice.business.action.docs.inventory

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.utilities.StringUtil

class Bucket(parent: InventoryActions)
    : HelperChild(parent) {

    fun getBucketList(param: BucketListParam) : List<InventoryItem> {

        val bucketList = ArrayList<InventoryItem>()
        val bucketListQry = p.qryBucket.getBucketList(param)

        if (StringUtil.isEmpty(bucketListQry)) {
            return bucketList
        }

        // get query cursor
        val db = parent.commonDAO.appDaoSession.database
        // A null cursor returns the empty list before any row is read.
        val cursor = db.rawQuery(bucketListQry, null) ?: return bucketList

        // On this path the cursor must be closed here, because the close after the loop is never
        // reached.
        if (cursor.count <= 0) {
            cursor.close()
            return bucketList
        }

        while (cursor.moveToNext()) {
            val pkId = StringUtil.trim(cursor.getString(cursor.getColumnIndex("bucketId")))
            val description = StringUtil.trim(cursor.getString(cursor.getColumnIndex("description")))
            val rate = FormatterAction.formatCurrency(cursor.getString(cursor.getColumnIndex("rate")))
            // The flag and opening date are passed to InventoryItem unformatted, unlike the rate
            // and quantity strings.
            val skFlag = cursor.getInt(cursor.getColumnIndex("flagSk"))
            val skDate = cursor.getLong(cursor.getColumnIndex("openDate"))
            // availQty is computed entirely in SQL; this only changes how the number is displayed.
            val availQty = BigUtils.formatDecimal2NoTrailingZeros(cursor.getString(cursor.getColumnIndex("availQty")))

            val bucket = InventoryItem(pkId, description, rate, skFlag, availQty, skDate)
            bucketList.add(bucket)
        }
        cursor.close()

        return bucketList
    }
}
