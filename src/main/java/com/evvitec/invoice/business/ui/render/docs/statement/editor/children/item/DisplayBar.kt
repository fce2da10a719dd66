/*
 * Shows the running line total in the item editor's bar and wires the choose-item button. The
 * total is recomputed from props on every populateDisplayBar call, which the product and discount
 * editors make on each field change. The amount comes from the statement's invoice calculator,
 * less either a flat or a percent discount depending on the discount type.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import android.view.View
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

/**
 * Populates the display bar text
 */
class DisplayBar(parent: ChildInvItemSupport) : HelperChild(parent) {

    private val txtItemTotal: TextView = activity.findViewById(R.id.txtItemTotal)
    private val btnChooseItem: View = activity.findViewById(R.id.btnChooseItem)

    fun initDisplayBar() {
        btnChooseItem.setOnClickListener {
            PageStarter.chooseItem(this.activity, props.stmtId, props.stmtType)
        }
    }

    fun populateDisplayBar() {
        txtItemTotal.text = "Total: " + this.totalAmount
    }

    /**
     * Gets the total item amount after calculation
     * @return total item amount
     */
     private val totalAmount: String
        get() {
            // A blank quantity counts as 1, the same rule Product.isValidViews applies.
            var qty = props.qty
            if (StringUtil.isEmpty(qty))
                qty = "1"

            val calculator = p.statementAction.invoiceCalculator

            val itemAmt = calculator.itemCalc.getItemAmtNoFee(props.price, qty)

            var discount: BigDecimal

            // Only the two per-item types reduce the total, and any other type uses a zero
            // discount.
            when (props.disType) {
                DiscountType.PER_ITEM_PERCENT -> discount = BigUtils.calcPercentAmt(itemAmt, BigUtils.getBigDecimalNo(props.disPercent))
                // A flat discount is subtracted once from the whole line, not per unit. For
                // example, itemAmt 30 with disFlat "5" gives 25.
                DiscountType.PER_ITEM_FLAT -> discount = BigUtils.getBigDecimalNo(props.disFlat)
                else -> discount = BigDecimal.ZERO
            }

            val total = itemAmt.subtract(discount)

            return FormatterUtil2.formatCurrencyPDF(total, true)
        }
}
