/*
 * Writes edited props back to an ItemBucket and saves it. For new stock it fills the bucket object
 * carried in the props. Otherwise it reloads the stored row by id and throws BusinessException
 * when that row is absent. Product fields are copied first, then stock fields, and the save runs
 * last.
 */
package com.evvitec.invoice.business.controller.docs.inventory.edit

import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.inventory.EditItemBucketProps
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: EditItemBucketController): HelperChild(parent) {

    // action methods

    fun saveItemBucket(props: EditItemBucketProps) {
        // An existing row is read fresh from the database, so any columns this class does not set
        // keep their stored values.
        val bucketTable: ItemBucket? = if (props.isNewStock) props.itemBucket else
            p.commonDAO.myItemBucketDao.getItemBucket(props.itemBucket._id)
        if (bucketTable == null) {
            throw BusinessException("Invalid item. Internal error. 9858")
        }

        // product and stock fields
        appendProduct(props, bucketTable)
        appendStock(props, bucketTable)

        // inventory table
        parent.commonDAO.myItemBucketDao.saveItemBucket(bucketTable)
    }

    // private methods

    private fun appendProduct(props: EditItemBucketProps, bucketTable: ItemBucket) {
        // A blank quantity becomes "1", the reverse of getProps showing 1 as blank. For example,
        // "" is saved as "1", while "2.50" is saved as trimmed text.
        val quantity: String = if (StringUtil.isEmptyStrict(props.qty)) "1" else props.qty
        val qtyText: String = BigUtils.getTextDecimal3TrimZeros(quantity)
        val priceText: String = BigUtils.getTextDecimal3TrimZeros(props.price)

        // product fields
        bucketTable.description = StringUtil.trim(props.description)
        bucketTable.quantity = qtyText
        bucketTable.unitCost = priceText
        bucketTable.f1 = StringUtil.trim(props.customField1.value)
        bucketTable.f2 = StringUtil.trim(props.customField2.value)
    }

    /**
     * The stock flag is stored as 1 or 0.
     */
    private fun appendStock(props: EditItemBucketProps, bucketTable: ItemBucket) {
        bucketTable.flagSk = if (props.flagSK) 1 else 0
        // The stock quantity and rate are written only for new stock. For an existing row, only
        // the date can change.
        if (props.isNewStock) {
            if (!props.flagSK) {
                // A new bucket with stock turned off has its date, quantity and rate set to zero.
                bucketTable.skDate = 0
                bucketTable.skQty = "0"
                bucketTable.skRate = "0"
            } else {
                bucketTable.skDate = DateUtil.getStartTime(props.skDate)
                bucketTable.skQty = BigUtils.getTextDecimal3TrimZeros(props.skQty)
                bucketTable.skRate = BigUtils.getTextDecimal3TrimZeros(props.skRate)
            }
        } else if (props.flagSK) {
            // A zero date is replaced by the current timestamp before it passes through
            // DateUtil.getStartTime.
            val skDate: Long = if (props.skDate == 0L) DateUtil.getCurrentTimestamp() else props.skDate
            bucketTable.skDate = DateUtil.getStartTime(skDate)
        }
    }

}
