/*
 * Builds the editing state for a statement's header info (number, two dates, PO and second invoice
 * numbers) and writes it back. getProps turns a ChildStmtParam into ChildInfoProps with labels and
 * hints chosen per statement type. Mapping flattens those props into a numbered map, and Persist
 * copies edited props onto the Invoice and saves it. Both helpers are built with this controller
 * and reach statementActions and dataHolderActions through it.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.info

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildInfoProps
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ChildStmtInfoController(context: Context, user: User) : SimpleHelperParent(context) {
    val statementActions = StatementActions(context, user)
    val dataHolderActions = DataHolderActions(context, user)
    val mapping: Mapping = Mapping(this)
    val persist: Persist = Persist(this)

    /**
     * The isNew flag comes from statementActions for the param's stmtId, while the number and
     * dates are read from the Invoice carried in the param; the number label joins the type name
     * with " no.".
     */
    fun getProps(param: ChildStmtParam): ChildInfoProps {
        val stmt: Invoice = param.stmt
        val props = ChildInfoProps(
            stmt,
            param.stmtId,
            param.stmtType,
            statementActions.initialize.isNewInvoice(param.stmtId),
            StringUtil.trim(stmt.invoiceNo),
            stmt.invoiceDate,
            stmt.dueDate,
            stmtHint = getStmtHint(param.stmtType),
            stmtNoLabel = StatementUtil.getStatementTypeName(param.stmtType) + " no.",
            date1Label = this.getDate1Label(param.stmtType),
            date2Label = this.getDate2Label(param.stmtType)
        )
        val stmtType = props.stmtType
        // The PO layout is on for INVOICE and ESTIMATE only, but po2Num and inv2Num are filled for
        // every type.
        props.po2Layout = stmtType == StatementType.INVOICE || props.stmtType == StatementType.ESTIMATE
        props.po2Num = StringUtil.trim(stmt.poNumber)
        props.inv2Num = StringUtil.trim(stmt.invSecondNo)
        props.additionalLayout = props.po2Layout || props.inv2Layout
        return props
    }

    /**
     * Each when in this class lists all four types with no else, so a new StatementType will not
     * compile until it gets a label.
     */
    private fun getDate1Label(stmtType: StatementType): String {
        return when (stmtType) {
            StatementType.INVOICE -> "Invoice Date"
            StatementType.PURCHASE,
            StatementType.ESTIMATE -> "Date"
            StatementType.PO -> "PO Date"
        }
    }

    /**
     * PURCHASE and ESTIMATE get an empty second date label.
     */
    private fun getDate2Label(stmtType: StatementType): String {
        return when (stmtType) {
            StatementType.INVOICE -> "Due Date"
            StatementType.PURCHASE,
            StatementType.ESTIMATE -> ""
            StatementType.PO -> "Expected Delivery"
        }
    }

    /**
     * For example, ESTIMATE yields "Eg. EST-001".
     */
    private fun getStmtHint(stmtType: StatementType): String {
        val prefix = when (stmtType) {
            StatementType.INVOICE -> "INV-001"
            StatementType.PURCHASE -> "PUR-001"
            StatementType.ESTIMATE -> "EST-001"
            StatementType.PO -> "PO-001"
        }
        return "Eg. $prefix"
    }
}
