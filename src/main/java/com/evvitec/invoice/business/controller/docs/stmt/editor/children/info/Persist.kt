/*
 * Writes edited header info onto the statement's Invoice and saves it, then stores the number's
 * prefix as the default for that statement type. saveInfo computes the split number once and
 * passes it to saveToPreference, so both use the same prefix.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.info

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.doc_number.DocNumGenerator
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.docs.statement.editor.DocumentNumber
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildInfoProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: ChildStmtInfoController) : HelperChild(parent) {

    fun saveInfo(props: ChildInfoProps) {
        val stmt: Invoice = props.stmt

        stmt.invoiceNo = StringUtil.trim(props.stmtNo)
        stmt.invoiceDate = props.date1
        stmt.dueDate = props.date2

        stmt.poNumber = props.po2Num
        stmt.invSecondNo = props.inv2Num

        // The number is split into a prefix and a postfix, kept on the invoice as separate labels;
        // the !! makes a null split throw before the invoice or the DataHolder is saved.
        val number: DocumentNumber = DocNumGenerator.splitPrefixPostfix(props.stmtNo)!!
        stmt.invoicePrefixLabel = number.prefix
        stmt.invoiceNumberLabel = number.postFix

        p.statementActions.save.saveRegularInvoice(stmt)
        saveToPreference(props, number)
    }

    private fun saveToPreference(props: ChildInfoProps, docNo: DocumentNumber) {
        // Only the prefix field for the current statement type changes on the DataHolder; the
        // whole holder is then saved.
        val dataHolderSafe: DataHolder = p.dataHolderActions.dataHolderSafe

        when (props.stmtType) {
            StatementType.INVOICE -> dataHolderSafe.invPrefix = docNo.prefix
            StatementType.ESTIMATE -> dataHolderSafe.estPrefix = docNo.prefix
            StatementType.PO -> dataHolderSafe.prefixPO = docNo.prefix
            StatementType.PURCHASE -> dataHolderSafe.prefixPurchase = docNo.prefix
            else -> throw BusinessException("Invalid statement type. 0982")
        }

        p.dataHolderActions.saveDataHolder(dataHolderSafe)
    }

}
