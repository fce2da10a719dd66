/*
 * Prepares the discount editor for a statement and turns the statement's stored discount into
 * ChildDiscountProps. It splits the stored discount type into a mode and an amount type, then
 * formats the matching stored amount for display. Mapping exposes these values as strings, and
 * Persist combines them back into one type and saves the statement.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.discount

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.discount.DiscAmtType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildDiscountProps

import java.math.BigDecimal

class ChildDiscountController(context: Context, user: User) : SimpleHelperParent(context) {
    val statementActions: StatementActions = StatementActions(context, user)
    val mapping: Mapping
    val persist: Persist

    init {
        this.mapping = Mapping(this)
        this.persist = Persist(this)
    }

    /**
     * The discount type slug decides both the mode and the amount type. FLAT reads
     * discountFlatAmt, and any other amount type reads discountPercentage.
     */
    fun getProps(param: ChildStmtParam): ChildDiscountProps {
        val stmt = param.stmt

        val discType = DiscountUtil.getDiscountType(stmt.discountType)

        val discMode = DiscountUtil.findDiscMode(discType)
        val discAmtType = DiscountUtil.findDiscAmtType(discType)

        val bdAmount = BigUtils.getBigDecimalNo(
            if (discAmtType === DiscAmtType.FLAT)
                stmt.discountFlatAmt
            else
                stmt.discountPercentage
        )

        // A zero amount shows as "", so an unset discount appears as an empty field. For example,
        // a FLAT discount whose amount parses to zero yields "". A nonzero PERCENT amount uses
        // getTextDecimal4TrimZeros, and other amount types use getTextDecimal2TrimZeros.
        return ChildDiscountProps(
            stmt, param.stmtId, param.stmtType,
            statementActions.initialize.isNewInvoice(param.stmtId),
            discMode,
            discAmtType, if (bdAmount.compareTo(BigDecimal.ZERO) == 0) ""
            else if (discAmtType === DiscAmtType.PERCENT)
                BigUtils.getTextDecimal4TrimZeros(bdAmount)
            else
                BigUtils.getTextDecimal2TrimZeros(bdAmount)
        )
    }
}
