/*
 * Stores the opening-stock values on the item bucket itself rather than in a separate Stock row.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_open

import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.inventory.SkOpenProps
import com.evvitec.invoice.business.utilities.lib.DateUtil

import java.util.Date

class Persist constructor(
    parent: SkOpenController
) : HelperChild(parent) {

    /**
     * Qty and rate are reformatted through BigUtils, and the date passes through
     * DateUtil.getStartTime before the bucket is saved.
     */
    fun saveBucketStock(props: SkOpenProps) {
        val itemBucket = props.itemBucket
        itemBucket.skQty = BigUtils.getTextDecimal3TrimZeros(props.qty)
        itemBucket.skRate = BigUtils.getTextDecimal3TrimZeros(props.rate)
        itemBucket.skDate = DateUtil.getStartTime(Date(props.skDate))
        p.commonDAO.myItemBucketDao.saveItemBucket(itemBucket)
    }
}
