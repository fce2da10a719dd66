/*
 * Keeps the user's reusable item buckets in the greenDAO session and copies invoice line fields
 * into them. Every read, copy and count is scoped to p.user._id. Every write goes through
 * saveItemBucketMaster, which fills in the id, timestamps, status and owner and then calls
 * insertOrReplace. Deletion is soft: the row is kept with status "inactive". getItemBucketCount
 * leaves such rows out, but getItemBucket and the duplicate check still see them.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil
import org.greenrobot.greendao.query.CountQuery
import org.greenrobot.greendao.query.QueryBuilder

class MyItemBucketDao(parent: CommonDAO) : HelperChild(parent) {

    /**
     * Returns null for a null or empty id without querying. Otherwise it matches the id only among
     * p.user._id's rows, so another user's bucket id also gives null. Status is not filtered, so
     * inactive buckets come back too.
     */
    fun getItemBucket(itemBucketId: String?): ItemBucket? {
        if (itemBucketId == null || (StringUtil.isEmpty(itemBucketId))) {
            return null
        }
        val itemBucketDao = appDaoSession.itemBucketDao

        val builder = itemBucketDao.queryBuilder()
        builder.where(ItemBucketDao.Properties.UId.eq(p.user._id))
        builder.where(ItemBucketDao.Properties._id.eq(itemBucketId))
        builder.limit(1)
        return builder.unique()
    }

    /**
     * Reuses an existing bucket instead of adding a new one. It first looks for the same
     * description and unit cost, then for the same description alone, and only creates a bucket if
     * both miss. For example, an item "Paint" at "12" updates a "Paint"/"12" bucket if one exists,
     * otherwise any "Paint" bucket.
     */
    fun copyAndSaveToInvoiceBucket(invoiceItem: InvoiceItem) {
        var itemBucket: ItemBucket? = null
        val itemBucketDao = appDaoSession.itemBucketDao
        var builder = itemBucketDao.queryBuilder()
        builder.where(ItemBucketDao.Properties.UId.eq(p.user._id))
        builder.where(ItemBucketDao.Properties.Description.eq(invoiceItem.description), ItemBucketDao.Properties.UnitCost.eq(invoiceItem.unitCost))
        builder.limit(1)
        itemBucket = builder.unique()
        if (itemBucket == null) {
            builder = itemBucketDao.queryBuilder()
            builder.where(ItemBucketDao.Properties.UId.eq(p.user._id))
            builder.where(ItemBucketDao.Properties.Description.eq(invoiceItem.description))
            builder.limit(1)
            itemBucket = builder.unique()
        }
        // A new bucket gets its id and createdDate here. A found bucket keeps both, so
        // saveItemBucketMaster leaves its createdDate alone.
        if (itemBucket == null) {
            itemBucket = ItemBucket()
            itemBucket._id = GeneralMethods.createNewMongoId()
            itemBucket.createdDate = DateUtil.getCurrentTimestamp()
        }
        // These fields overwrite a found bucket's values, including its invoiceId and unit cost
        // when only the description matched.
        itemBucket.invoiceId = StringUtil.trim(invoiceItem.invoiceId)
        itemBucket.description = StringUtil.trim(invoiceItem.description)
        itemBucket.unitCost = StringUtil.trim(invoiceItem.unitCost)
        itemBucket.additionalDetails = StringUtil.trim(invoiceItem.additionalDetails)
        itemBucket.f1 = StringUtil.trim(invoiceItem.f1)
        itemBucket.f2 = StringUtil.trim(invoiceItem.f2)
        saveItemBucket(itemBucket)
    }

    fun saveItemBucket(itemBucket: ItemBucket) {
        saveItemBucketMaster(itemBucket, false)
    }

    /**
     * Shared write path for save and delete. It assigns an id if none is set, keeps a nonzero
     * createdDate, refreshes updatedDate and stamps the owner.
     */
    private fun saveItemBucketMaster(itemBucket: ItemBucket, isDelete: Boolean) {
        val itemBucketDao = appDaoSession.itemBucketDao

        if (StringUtil.isEmptyStrict(itemBucket._id))
            itemBucket._id = GeneralMethods.createNewMongoId()

        // Handle date
        if (itemBucket.createdDate == 0L)
            itemBucket.createdDate = DateUtil.getCurrentTimestamp()
        itemBucket.updatedDate = DateUtil.getCurrentTimestamp()

        // A soft delete and a normal save differ only in this status. Saving a deleted bucket
        // again makes it "active".
        itemBucket.status = if (isDelete) "inactive" else "active"
        itemBucket.uId = p.user._id

        // greenDAO replaces the row whose key equals _id, or inserts it if absent.
        itemBucketDao.insertOrReplace(itemBucket)
    }

    fun deleteItemBucket(itemBucket: ItemBucket) {
        if (StringUtil.isEmpty(itemBucket._id)) throw BusinessException("Invalid item bucket id")
        saveItemBucketMaster(itemBucket, true)
    }

    fun getItemBucketCount(): Long {
        val itemBucketDao = appDaoSession.itemBucketDao

        val builder = itemBucketDao.queryBuilder()
        builder.where(ItemBucketDao.Properties.UId.eq(p.user._id))
        // The isNull branch is needed because in SQL `status <> 'inactive'` is not true for NULL.
        // Without it, rows that never had a status would not be counted.
        builder.whereOr(ItemBucketDao.Properties.Status.isNull(), ItemBucketDao.Properties.Status.notEq("inactive"))
        val countQuery = builder.buildCount()

        return countQuery.count()
    }

    /**
     * Returns false when the trimmed description is empty. Otherwise it counts the user's buckets
     * with exactly that trimmed description, inactive ones included.
     */
    fun isDuplicateItemBucketExist(bucketId: String?, _description: String?): Boolean {
        val description = StringUtil.trim(_description)
        if (StringUtil.isEmpty(description)) return false

        val builder: QueryBuilder<*>
        val itemBucketDao = appDaoSession.itemBucketDao
        val countQuery: CountQuery<*>

        // With a bucket id, that bucket itself is excluded, so editing a bucket without changing
        // its description does not report itself as a duplicate.
        if (!StringUtil.isEmptyStrict(bucketId)) {
            builder = itemBucketDao.queryBuilder()
            builder.where(ItemBucketDao.Properties.UId.eq(p.user._id))
            builder.where(ItemBucketDao.Properties.Description.eq(description), ItemBucketDao.Properties._id.notEq(bucketId))

            countQuery = builder.buildCount()
        } else {
            builder = itemBucketDao.queryBuilder()
            builder.where(ItemBucketDao.Properties.UId.eq(p.user._id))
            builder.where(ItemBucketDao.Properties.Description.eq(description))
            countQuery = builder.buildCount()
        }

        val count = countQuery.count()
        return if (count > 0) true else false

    }

    companion object {
        private val TAG = "MyItemBucketDao"
    }
}
