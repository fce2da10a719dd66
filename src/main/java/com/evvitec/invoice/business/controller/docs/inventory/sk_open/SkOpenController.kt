/*
 * Loads a bucket's opening stock for editing and computes the available quantity against it.
 * getProps reads skQty, skRate and skDate from the bucket. It then stores a relative quantity
 * equal to the summary's available quantity minus the opening quantity, and calcDynamicAvailQty
 * adds the form's quantity back.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_open

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam
import com.evvitec.invoice.business.models.props.docs.inventory.SkOpenProps
import com.evvitec.invoice.business.utilities.lib.DateUtil

import java.math.BigDecimal

class SkOpenController(context: Context, user: User) : SimpleHelperParent(context) {

    private val inventoryActions = InventoryActions(context, user)

    val commonDAO: CommonDAO = CommonDAO(context, user)
    val mapping = Mapping(this)
    val persist = Persist(this)

    /**
     * Fails with a NullPointerException from the !! below when no bucket matches bucketId.
     */
    fun getProps(bucketId: String): SkOpenProps {
        val itemBucket = commonDAO.myItemBucketDao.getItemBucket(bucketId)

        val qty = itemBucket!!.skQty
        val rate = itemBucket.skRate
        val qtyDecimal = BigUtils.getBigDecimalNo(qty)
        val rateDecimal = BigUtils.getBigDecimalNo(rate)

        // Zero values become empty strings, and a non-positive skDate is replaced by the current
        // time.
        val qtyText = if (qtyDecimal.compareTo(BigDecimal.ZERO) == 0) "" else BigUtils.getTextDecimal3TrimZeros(qtyDecimal)
        val rateText = if (rateDecimal.compareTo(BigDecimal.ZERO) == 0) "" else BigUtils.getTextDecimal3TrimZeros(rateDecimal)

        val skDate = if (itemBucket.skDate <= 0) DateUtil.getCurrentTimestamp() else itemBucket.skDate

        val props = SkOpenProps(bucketId, itemBucket, qtyText, rateText, skDate)
        props.relativeQty = calcRelativeQty(props)
        return props
    }

    /**
     * Opening stock always counts as incoming: with 10 available and an opening qty of 4, the
     * result is 6. A missing summary counts as 0 available.
     */
    private fun calcRelativeQty(props: SkOpenProps): String {
        val param = SkSummaryParam(props.bucketId)
        val summary = inventoryActions.summary.getSummary(param)
        val currentAvailQty = summary?.availQty ?: "0"

        val currentAvailQtyDecimal = BigUtils.getBigDecimalNo(currentAvailQty)
        val propsQtyDecimal = BigUtils.getBigDecimalNo(props.qty)

        return currentAvailQtyDecimal.subtract(propsQtyDecimal).toPlainString()
    }

    /**
     * A relative value of 6 plus a form qty of 7 gives 13; relativeQty must already be set by
     * getProps.
     */
    fun calcDynamicAvailQty(props: SkOpenProps): String {
        val relativeQtyTextDecimal = BigUtils.getBigDecimalNo(props.relativeQty)
        val propsQtyDecimal = BigUtils.getBigDecimalNo(props.qty)
        val availQtyDecimal = relativeQtyTextDecimal.add(propsQtyDecimal)
        return BigUtils.getTextDecimal3TrimZeros(availQtyDecimal)
    }

}
