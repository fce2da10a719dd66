/*
 * Handles stock rows for sync, with each query restricted to uId equal to p.user._id. Stocks that
 * need upload are read 30 at a time, and acknowledged ids get one timestamp in both dates so they
 * stop qualifying. Downloaded stocks are written as already synced, and a count reports how many
 * of the given ids are stored.
 */
package com.evvitec.invoice.business.db.dao.sync

import com.evvitec.invoice.business.db.entity.Stock
import com.evvitec.invoice.business.db.entity.StockDao
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil

import org.greenrobot.greendao.query.WhereCondition

class Stocks(parent: SyncDao) : HelperChild(parent) {

    // Sync - Stocks table methods-------------------------------------------------------------------------------------------
    fun getLocalStocks(): List<Stock>? {
        // Rows with a null date always qualify; a row with UpdatedDate 700 and SyncLocalDate 650
        // qualifies, but one with both at 650 does not.
        val stocks = p.appDaoSession.stockDao.queryBuilder()
                .where(StockDao.Properties.UId.eq(p.user._id))
                .whereOr(WhereCondition.StringCondition(StockDao.Properties.UpdatedDate.columnName + " > " + StockDao.Properties.SyncLocalDate.columnName),
                        StockDao.Properties.UpdatedDate.isNull(),
                        StockDao.Properties.SyncLocalDate.isNull())
                .limit(30)
                .list()
        return stocks
    }

    fun updateLocalAcksToStocks(ids: List<String>?) {
        if (ids == null || ArrayUtils.isEmpty(ids))
            return
        // select these selected rows for update
        val stocks = p.appDaoSession.stockDao.queryBuilder()
                .where(StockDao.Properties.UId.eq(p.user._id))
                .where(StockDao.Properties._id.`in`(ids))
                .list()
        // All rows in one call share a single timestamp, taken once before the loop.
        if (stocks != null && !ArrayUtils.isEmpty(stocks)) { // update all fetched rows for updated date, sync local date
            val current_date = DateUtil.getCurrentTimestamp()
            for (stock in stocks) {
                stock.syncLocalDate = current_date
                stock.updatedDate = current_date
                stock.uId = p.user._id
                p.appDaoSession.stockDao.update(stock)
            }
        }
    }

    /**
     * The parameter holds Stock entities; each is stamped and saved in its own insert-or-replace
     * transaction.
     */
    fun saveDownloadedStocks(itemBuckets: List<Stock>?) {
        if (itemBuckets == null || ArrayUtils.isEmpty(itemBuckets))
            return
        val current_date = DateUtil.getCurrentTimestamp()
        for (stock in itemBuckets) {
            stock.syncLocalDate = current_date
            stock.updatedDate = current_date
            stock.uId = p.user._id
            p.appDaoSession.stockDao.insertOrReplaceInTx(stock)
        }
    }

    /**
     * Ids not stored for this user add nothing to the count.
     */
    fun getSavedStocksCount(stockIds: List<String>): Long {
        return p.appDaoSession.stockDao.queryBuilder()
                .where(StockDao.Properties.UId.eq(p.user._id))
                .where(StockDao.Properties._id.`in`(stockIds))
                .buildCount().count()
    }
}
