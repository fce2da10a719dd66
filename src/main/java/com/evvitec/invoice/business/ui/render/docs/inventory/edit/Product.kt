/*
 * Binds the description, price and quantity fields to props in both directions and validates the
 * result. initProductViews copies edits into props, and populateProductViews copies props into the
 * fields. validateViews checks props rather than the field text and marks the first failing field
 * with an error.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

import android.widget.EditText
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.math.BigDecimal

class Product(p: EditItemBucketSupportAction) : HelperChild(p) {

    private val editDesc: EditText =
        activity.findViewById(R.id.editDesc)

    private val editPrice: EditText =
        activity.findViewById(R.id.editPrice)

    private val editQty: EditText =
        activity.findViewById(R.id.editQty)


    fun initProductViews() {
        val extensions = ViewExtensions()

        extensions.onTextChange(editDesc)
        { props.description = it }

        extensions.onTextChange(editPrice)
        { props.price = it }

        extensions.onTextChange(editQty)
        { props.qty = it }

    }

    fun populateProductViews() {
        editDesc.setText(props.description)
        editPrice.setText(props.price)
        editQty.setText(props.qty)
    }

    /**
     * Checks run in order: empty description, then a duplicate name, then a non-positive quantity.
     * Only the first failure is reported, and true is returned only if all checks pass.
     */
    fun validateViews(): Boolean {
        // An empty quantity counts as one
        val qty = props.qty.takeIf { !StringUtil.isEmpty(it) } ?: "1"
        // For example, "0" gives zero and fails the quantity check, while "" becomes "1" and
        // passes.
        val quantity = BigUtils.getBigDecimalNo(qty)

        when {
            StringUtil.isEmptyStrict(props.description) -> {
                editDesc.error = "Description should not be empty"
                return false
            }

            // Database lookup by the bucket's id and description; it runs only once the
            // description is non-empty.
            p.commonDAO.myItemBucketDao.isDuplicateItemBucketExist(
                props.itemBucket._id,
                props.description
            ) -> {
                editDesc.error =
                    "Same item exists already. Please provide different product name."

                return false
            }

            quantity <= BigDecimal.ZERO -> {
                editQty.error = "Quantity should be more than zero"

                return false
            }

            else -> return true
        }
    }

}
