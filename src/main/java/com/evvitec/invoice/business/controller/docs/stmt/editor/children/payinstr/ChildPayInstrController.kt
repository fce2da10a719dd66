/*
 * Builds the payment-instruction editor state for a statement and owns the Mapping and Persist
 * helpers that work on it. getProps reads the five payable fields from the statement, trims each,
 * and packs them with the statement, its id, its type and a fixed false flag into one props
 * object. Mapping and Persist reach back through this controller for statementActions and
 * dataHolderActions.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.payinstr

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPayInstrProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ChildPayInstrController(context: Context, user: User) : SimpleHelperParent(context) {
    val statementActions = StatementActions(context, user)
    val dataHolderActions = DataHolderActions(context, user)

    val mapping = Mapping(this)
    val persist = Persist(this)

    fun getProps(param: ChildStmtParam): ChildPayInstrProps {
        val stmt = param.stmt
        val stmtType = param.stmtType
        val stmtId = param.stmtId

        // The fields are trimmed on load, so the editor starts from the same trimmed form that
        // Persist writes back.
        val cheque = StringUtil.trim(stmt.payableChequeTo)
        val bankTransfer = StringUtil.trim(stmt.payableBankInfo)
        val additional = StringUtil.trim(stmt.payableAdditionalInfo)
        val paypalAddress = StringUtil.trim(stmt.payablePaypalAddress)
        val wallet = StringUtil.trim(stmt.payableWallet)

        return ChildPayInstrProps(stmt, stmtId, stmtType, cheque, bankTransfer, wallet, paypalAddress, additional, false)
    }
}
