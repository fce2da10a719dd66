/*
 * Keeps item bucket rows in step with a sync process, limited to rows whose uId matches
 * p.user._id. Pending rows are read 30 at a time, and acknowledged ids are marked synced by giving
 * both dates one shared timestamp. Downloaded rows are stored as already synced, and a count
 * confirms which ids are present.
 */
package com.evvitec.invoice.business.db.dao.sync

import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil

import org.greenrobot.greendao.query.WhereCondition

class ItemBuckets(parent: SyncDao) : HelperChild(parent) {

    // Sync - ItemBuckets table methods--------------------------------------------------------------------------------------
    fun getLocalItemBuckets(): List<ItemBucket>? {
        // Because of the limit, a backlog larger than 30 comes back over several calls, as rows
        // leave this result only once they are acknowledged.
        val itemBuckets = p.appDaoSession.itemBucketDao.queryBuilder()
                .where(ItemBucketDao.Properties.UId.eq(p.user._id))
                .whereOr(WhereCondition.StringCondition(ItemBucketDao.Properties.UpdatedDate.columnName + " > " + ItemBucketDao.Properties.SyncLocalDate.columnName),
                        ItemBucketDao.Properties.UpdatedDate.isNull(),
                        ItemBucketDao.Properties.SyncLocalDate.isNull())
                .limit(30)
                .list()
        return itemBuckets
    }

    /**
     * Ids that belong to another user or are not stored are skipped without notice, since only
     * rows matched by both conditions are updated.
     */
    fun updateLocalAcksToItemBuckets(ids: List<String>?) {
        if (ids == null || ArrayUtils.isEmpty(ids))
            return
        // select these selected rows for update
        val itemBuckets = p.appDaoSession.itemBucketDao.queryBuilder()
                .where(ItemBucketDao.Properties.UId.eq(p.user._id))
                .where(ItemBucketDao.Properties._id.`in`(ids))
                .list()
        if (itemBuckets != null && !ArrayUtils.isEmpty(itemBuckets)) { // update all fetched rows for updated date, sync local date
            val current_date = DateUtil.getCurrentTimestamp()
            for (itemBucket in itemBuckets) {
                // Equal dates make the pending test false, so the row is not read again until
                // something sets UpdatedDate later.
                itemBucket.syncLocalDate = current_date
                itemBucket.updatedDate = current_date
                itemBucket.uId = p.user._id
                p.appDaoSession.itemBucketDao.update(itemBucket)
            }
        }

    }

    fun saveDownloadedItemBuckets(itemBuckets: List<ItemBucket>?) {
        if (itemBuckets == null || ArrayUtils.isEmpty(itemBuckets))
            return
        val current_date = DateUtil.getCurrentTimestamp()
        for (itemBucket in itemBuckets) {
            itemBucket.syncLocalDate = current_date
            itemBucket.updatedDate = current_date
            itemBucket.uId = p.user._id
            p.appDaoSession.itemBucketDao.insertOrReplaceInTx(itemBucket)
        }
    }

    /**
     * Returns at most the number of distinct ids, since missing ids and rows of other users are
     * not counted.
     */
    fun getSavedItemBucketsCount(itemBucketIds: List<String>): Long {
        return p.appDaoSession.itemBucketDao.queryBuilder()
                .where(ItemBucketDao.Properties.UId.eq(p.user._id))
                .where(ItemBucketDao.Properties._id.`in`(itemBucketIds))
                .buildCount().count()
    }
}
