/*
 * Builds the shipping form's properties from a statement and hands mapping and saving to two
 * helpers that receive this controller as their parent. getProps reads the statement's shipping
 * date, its via, tracking number and FOB text (trimmed), and its amount. Mapping turns those props
 * into numbered strings, and Persist writes edited props back and saves them through
 * statementActions.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.shipping

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildShipProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class ChildShipController(context: Context, user: User): SimpleHelperParent(context){
    val statementActions = StatementActions(context, user)
    val formatterAction = FormatterUtil2()

    val mapping = Mapping(this)
    val persist = Persist(this)



    fun getProps(param: ChildStmtParam): ChildShipProps {
        val stmt = param.stmt
        val stmtId = param.stmtId
        val stmtType = param.stmtType

        val date = stmt.shippingDate
        val via = StringUtil.trim(stmt.shippingVia)
        val trackNo = StringUtil.trim(stmt.trackingNo)
        val fob = StringUtil.trim(stmt.fob)

        // compareTo ignores scale, so amounts such as 0 and 0.00 both count as zero and show as an
        // empty field. Any other amount is formatted to two decimals with trailing zeros trimmed.
        val amt = if (BigUtils.getBigDecimalNo(stmt.shippingAmt).compareTo(BigDecimal.ZERO) == 0) {
            ""
        } else {
            BigUtils.getTextDecimal2TrimZeros(stmt.shippingAmt)
        }

        return ChildShipProps(stmt, stmtId, stmtType, date, amt, via, trackNo, fob)
    }





}
