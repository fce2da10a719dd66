/*
 * Writes the edited discount back onto the statement and saves it.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.discount

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.enums.statement.discount.DiscAmtType
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildDiscountProps

class Persist(parent: ChildDiscountController) : HelperChild(parent) {

    fun saveStmtDiscount(props: ChildDiscountProps) {
        val stmt = props.stmt

        // The mode and amount type are recombined into one discount type, which is stored as its
        // slug.
        val discType = DiscountUtil.findDiscType(props.discMode, props.discAmtType)

        stmt.discountType = DiscountUtil.findDiscTypeSlug(discType)

        // NONE clears both amount fields. Otherwise only the field for the selected amount type is
        // filled and the other is blanked, so the two amounts are never both set. For example, a
        // PERCENT discount gives discountPercentage the formatted amount and discountFlatAmt "".
        if (discType === DiscountType.NONE) {
            stmt.discountPercentage = ""
            stmt.discountFlatAmt = ""
        } else {
            stmt.discountPercentage = if (props.discAmtType === DiscAmtType.PERCENT)
                BigUtils.getTextDecimal4TrimZeros(props.amt)
            else
                ""

            stmt.discountFlatAmt = if (props.discAmtType === DiscAmtType.FLAT)
                BigUtils.getTextDecimal2TrimZeros(props.amt)
            else
                ""
        }

        // The statement is saved in this call, so a discount change is written without a separate
        // save step.
        p.statementActions.save.saveRegularInvoice(stmt)
    }
}
