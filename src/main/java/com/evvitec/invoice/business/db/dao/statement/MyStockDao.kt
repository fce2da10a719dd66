/*
 * Manages stock entries that belong to p.user._id and refer to an item bucket. Saves stamp the id,
 * dates, bucket reference, delete flag and owner, then call insertOrReplace. deleteStock either
 * removes the row or marks it with del = 1, depending on syncLocalDate.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.Stock
import com.evvitec.invoice.business.db.entity.StockDao
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyStockDao(parent: CommonDAO) : HelperChild(parent) {

    fun getStock(skId: String?): Stock? {
        if (skId == null || StringUtil.isEmptyStrict(skId)) return null
        val stockDao = appDaoSession.stockDao

        val builder = stockDao.queryBuilder()
        builder.where(StockDao.Properties.UId.eq(p.user._id))
        builder.where(StockDao.Properties._id.eq(skId))
        builder.limit(1)

        return builder.unique()
    }

    // Ref Bucket
    fun saveStock(stock: Stock, itemBucketId: String) {
        saveStockMaster(stock, itemBucketId, false)
    }

    /**
     * createdDate is set only when the id is new, so a re-save keeps the original creation time.
     * skDate defaults to now only when zero, and updatedDate always changes.
     */
    private fun saveStockMaster(stock: Stock, itemBucketId: String, isDelete: Boolean) {
        if (StringUtil.isEmpty(stock._id)) {
            stock._id = GeneralMethods.createNewMongoId()
            stock.createdDate = DateUtil.getCurrentTimestamp()
        }

        // Handle ref
        stock.bucketId = itemBucketId

        // Handle date
        if (stock.skDate == 0L)
            stock.skDate = DateUtil.getCurrentTimestamp()
        stock.updatedDate = DateUtil.getCurrentTimestamp()

        // A soft-deleted stock keeps its row with del = 1. A later save resets it to 0.
        stock.del = if (isDelete) 1 else 0

        stock.uId = p.user._id

        val stockDao = appDaoSession.stockDao
        stockDao.insertOrReplace(stock)
    }

    fun deleteStock(stockId: String) {
        // A missing id, an empty id or another user's stock makes this a no-op.
        val stock = getStock(stockId) ?: return
        val syncLocalDate = stock.syncLocalDate

        // If not synced to server yet; Remove record from DB
        if (syncLocalDate == 0L) {
            LogUtils.debug(TAG, "Stock item delete from disk")

            val stockDao = appDaoSession.stockDao
            // The delete repeats the user filter as well as the id.
            val deleteQuery = stockDao.queryBuilder().where(StockDao.Properties.UId.eq(p.user._id)).where(StockDao.Properties._id.eq(stock._id)).buildDelete()
            deleteQuery.executeDeleteWithoutDetachingEntities()

        } else {
            val itemBucketId = stock.bucketId
            // The soft delete keeps the current bucket reference. The !! throws if the stored
            // bucketId is null.
            saveStockMaster(stock, itemBucketId!!, true)
        }

    }

    companion object {
        private val TAG = "MyStockDao"
    }
}
