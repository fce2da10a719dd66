/*
 * Builds the signature editor's props from stored data and holds the helpers that map and persist
 * them. Statement props pair the data holder's default signature with the statement's own signer
 * and client-signature fields. Preference props read only the data holder. Persist saves through
 * the dataHolderActions and statementActions created here.
 */
package com.evvitec.invoice.business.controller.common.signature

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.signature.PrefSignatureProps
import com.evvitec.invoice.business.models.props.signature.StatementSignatureProps
import com.evvitec.invoice.business.utilities.lib.StringUtil.Companion.trim

class SignatureEditController(context: Context, user: User) : SimpleHelperParent(context) {

    val dataHolderActions = DataHolderActions(context, user)
    val statementActions = StatementActions(context, user)
    val mapping = Mapping(this)
    val persist = Persist(this)

    /**
     * saveAsDefault always starts as false, so defaults change only if the editor sets it before
     * saving.
     */
    fun buildStatementSignatureProps(childStmtParams: ChildStmtParam): StatementSignatureProps {

        val stmt = childStmtParams.stmt
        val dataHolder = dataHolderActions.dataHolderSafe

        return StatementSignatureProps(
                dataHolder,
                childStmtParams,
                trim(dataHolder.signaturePath),
                trim(dataHolder.signatureUrl),
                trim(dataHolder.signatureDesign),
                trim(stmt.signaturePath),
                trim(stmt.signatureUrl),
                trim(stmt.signatureDesignation),
                stmt.showClientSign,
                trim(stmt.clientSigPath),
                trim(stmt.clientSigUrl),
                trim(stmt.clientSignDesign),
                false
        )


    }

    /**
     * Passes the data holder object along with trimmed copies of its fields, so savePrefSignature
     * writes edits back onto that same object.
     */
    fun buildPrefSigProp(): PrefSignatureProps {

        val dataHolder = dataHolderActions.dataHolderSafe

        return PrefSignatureProps(
                dataHolder,
                trim(dataHolder.signaturePath),
                trim(dataHolder.signatureUrl),
                trim(dataHolder.signatureDesign),
                dataHolder.cliSigShow,
                trim(dataHolder.cliSigDesign),
                dataHolder.supSigShow,
                trim(dataHolder.supSigDesign),
                trim(dataHolder.signAgmt)
        )
    }

}
