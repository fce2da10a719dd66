/*
 * Prepares the form state for adding or editing one stock movement of an item bucket, and computes
 * the available quantity for the form's current values. getProps loads the stock row and the
 * bucket, builds SkEditProps, and then stores a relative quantity with this movement's own effect
 * taken out of the bucket's current summary. calcDynamicAvailQty later adds the form's quantity
 * back according to the entry direction. Mapping and Persist reach the database through this
 * controller's commonDAO.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_edit

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.Stock
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.SkEntryType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam
import com.evvitec.invoice.business.models.props.docs.inventory.SkEditProps
import com.evvitec.invoice.business.utilities.InventoryUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class SkEditController(context: Context, val user: User) : SimpleHelperParent(context) {

    private val inventoryActions = InventoryActions(context, user)

    val commonDAO: CommonDAO = CommonDAO(context, user)
    val mapping = Mapping(this)
    val persist = Persist(this)

    /**
     * Throws BusinessException when no bucket matches bucketId. When getStock returns null, a new
     * Stock is created with quantity 0 and a rate prefilled from the bucket's unit cost.
     */
    fun getProps(bucketId: String, skId: String?): SkEditProps {
        val stock = commonDAO.myStockDao.getStock(skId)
        val itemBucket = commonDAO.myItemBucketDao.getItemBucket(bucketId) ?: throw BusinessException("Invalid item. Internal error. 858")

        val isAdding: Boolean
        val entity: Stock
        val qty: String
        val rate: String
        if (stock == null) {
            //adding new
            isAdding = true
            entity = Stock()
            qty = "0"
            rate = StringUtil.trim(itemBucket.unitCost)
        } else {
            //updating existing
            isAdding = false
            entity = stock
            qty = StringUtil.trim(stock.qty)
            rate = StringUtil.trim(stock.rate)
        }

        val qtyDecimal = BigUtils.getBigDecimalNo(qty)
        val rateDecimal = BigUtils.getBigDecimalNo(rate)

        // Zero values become empty strings rather than "0", so a new entry starts with a blank
        // quantity.
        val qtyText = if (qtyDecimal.compareTo(BigDecimal.ZERO) == 0) "" else BigUtils.getTextDecimal3TrimZeros(qtyDecimal)
        val rateText = if (rateDecimal.compareTo(BigDecimal.ZERO) == 0) "" else BigUtils.getTextDecimal3TrimZeros(rateDecimal)

        // A non-positive timestamp counts as unset and is replaced by the current time; new
        // entries default to INCOMING.
        val skDate = if (entity.skDate <= 0) DateUtil.getCurrentTimestamp() else entity.skDate
        val entry = if (isAdding) SkEntryType.INCOMING else InventoryUtil.getEntryType(entity.entry)

        val props = SkEditProps(isAdding, bucketId, itemBucket, entity, qtyText, rateText, skDate, entry)
        // This must run after props is built, because it reads props.qty, props.entry and
        // props.bucketId.
        props.relativeQty = calcRelativeQty(props)
        return props
    }

    /**
     * With 10 available, an existing incoming qty of 4 gives 6, and an outgoing qty of 4 gives 14.
     * A missing summary counts as 0 available.
     */
    private fun calcRelativeQty(props: SkEditProps): String {
        val param = SkSummaryParam(props.bucketId)
        val summary = inventoryActions.summary.getSummary(param)
        val currentAvailQty = summary?.availQty ?: "0"

        val currentAvailQtyDecimal = BigUtils.getBigDecimalNo(currentAvailQty)
        val propsQtyDecimal = BigUtils.getBigDecimalNo(props.qty)

        //availQty depends on entry
        return if (props.entry == SkEntryType.INCOMING) {
            currentAvailQtyDecimal.subtract(propsQtyDecimal).toPlainString()
        } else { //outgoing
            currentAvailQtyDecimal.add(propsQtyDecimal).toPlainString()
        }
    }

    /**
     * Reverses calcRelativeQty for the form's current qty: relative 6 with an incoming qty of 7
     * gives 13, and with an outgoing qty of 7 gives -1. relativeQty must already be set by
     * getProps.
     */
    fun calcDynamicAvailQty(props: SkEditProps): String {
        val relativeQtyTextDecimal = BigUtils.getBigDecimalNo(props.relativeQty)
        val propsQtyDecimal = BigUtils.getBigDecimalNo(props.qty)
        val availQtyDecimal = if (props.entry == SkEntryType.INCOMING) {
            relativeQtyTextDecimal.add(propsQtyDecimal)
        } else { //outgoing
            relativeQtyTextDecimal.subtract(propsQtyDecimal)
        }
        return BigUtils.getTextDecimal3TrimZeros(availQtyDecimal)
    }

}
