/*
 * Fills the stock-allocation part of the edit props. A bucket counts as new stock when it is
 * itself new or its stored stock date is not positive. Zero quantity and rate show as blank text.
 * New stock gets an available quantity of "0" and a date taken from the bucket, or the current
 * time when that date is 0. Existing stock keeps its date and takes its available quantity from
 * the inventory summary. refreshStockProps reloads an existing bucket and runs the same fill
 * again.
 */
package com.evvitec.invoice.business.controller.docs.inventory.edit

import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.SkSummary
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam
import com.evvitec.invoice.business.models.props.docs.inventory.EditItemBucketProps
import com.evvitec.invoice.business.utilities.lib.DateUtil
import java.math.BigDecimal

class Stocks(parent: EditItemBucketController): HelperChild(parent) {

    // action methods

    fun appendStockProps(props: EditItemBucketProps, itemBucket: ItemBucket) {
        // For example, an existing bucket with skDate 0 is treated as new stock, so its opening
        // stock stays editable.
        val isNewStock: Boolean = props.isNew || itemBucket.skDate <= 0
        props.isNewStock = isNewStock

        // display allocation
        val skQty: BigDecimal = BigUtils.getBigDecimalNo(itemBucket.skQty)
        val price: BigDecimal = BigUtils.getBigDecimalNo(itemBucket.skRate)
        val skQtyText: String = if (skQty.compareTo(BigDecimal.ZERO) == 0) "" else
            BigUtils.getTextDecimal3TrimZeros(skQty)
        val skPriceText: String = if (price.compareTo(BigDecimal.ZERO) == 0) "" else
            BigUtils.getTextDecimal3TrimZeros(price)

        // props
        props.skQty = skQtyText
        props.skRate = skPriceText
        if (isNewStock) {
            props.availQty = "0"
            // Only a date of exactly 0 is replaced with now, so a negative stored date is kept as
            // it is.
            props.skDate = if (itemBucket.skDate == 0L) DateUtil.getCurrentTimestamp() else itemBucket.skDate
        } else {
            props.availQty = getAvailQty(itemBucket)
            props.skDate = itemBucket.skDate
        }
    }

    fun refreshStockProps(props: EditItemBucketProps) {
        // A new bucket has no stored row to reload, so its props are left unchanged.
        if (!props.isNew) {
            // fetch data from db afresh and manipulate it
            val itemBucket: ItemBucket = p.commonDAO.myItemBucketDao.getItemBucket(props.itemBucket._id)!!
            appendStockProps(props, itemBucket)
        }
    }

    // private methods

    private fun getAvailQty(itemBucket: ItemBucket): String {
        val itemId: String = itemBucket._id
        val param = SkSummaryParam(itemId)
        val skSummary: SkSummary? = p.inventoryActions.summary.getSummary(param)
        // A missing summary, or one without availQty, shows as "0".
        return if (skSummary == null || skSummary.availQty == null) "0" else skSummary.availQty!!
    }

}
