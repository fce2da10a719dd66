/*
 * Saves signature edits either to one statement or to the shared data holder.
 * saveStatementSignature copies the trimmed signer and party fields onto the statement. When
 * saveAsDefault is set, it also copies them onto the data holder and saves it before the
 * statement. savePrefSignature writes only the data holder. Both methods save through the actions
 * that SignatureEditController creates.
 */
package com.evvitec.invoice.business.controller.common.signature

import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.models.props.signature.PrefSignatureProps
import com.evvitec.invoice.business.models.props.signature.StatementSignatureProps
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil.Companion.trim

class Persist(parent: SignatureEditController)
    : HelperChild(parent) {

    fun saveStatementSignature(props: StatementSignatureProps) {

        val stmt = props.childStmtParams.stmt
        val dataHolder = props.dataHolder

        stmt.signaturePath = trim(props.signPath)
        stmt.signatureUrl = trim(props.signUrl)
        stmt.signatureDesignation = trim(props.design)

        stmt.showClientSign = props.isPartyEnabled
        stmt.clientSigPath = trim(props.partyPath)
        stmt.clientSigUrl = trim(props.partySigUrl)
        stmt.clientSignDesign = trim(props.partyDesign)

        // Only the signer path, URL and designation become defaults. The party's show flag goes to
        // the supplier or client default, chosen by the statement's party type.
        if (props.saveAsDefault) {

            val partyType = PartyUtil.getPartyType(StatementUtil.getStatementType(stmt))

            dataHolder.signaturePath = trim(props.signPath)
            dataHolder.signatureUrl = trim(props.signUrl)
            dataHolder.signatureDesign = trim(props.design)

            if (partyType == PartyType.SUPPLIER) {
                dataHolder.supSigShow = props.isPartyEnabled
            } else {
                dataHolder.cliSigShow = props.isPartyEnabled
            }

            p.dataHolderActions.saveDataHolder(dataHolder)
        }

        // The statement is saved on every call, after the data holder when defaults were changed.
        p.statementActions.save.saveRegularInvoice(stmt)

    }

    fun savePrefSignature(props: PrefSignatureProps) {

        val dataHolder = props.dataHolder

        dataHolder.signaturePath = trim(props.defaultPath)
        dataHolder.signatureUrl = trim(props.defaultUrl)
        dataHolder.signatureDesign = trim(props.defaultDesign)

        dataHolder.cliSigShow = props.clientEnabled
        dataHolder.cliSigDesign = trim(props.clientDesign)

        dataHolder.supSigShow = props.supplierEnabled
        dataHolder.supSigDesign = trim(props.supplierDesign)

        dataHolder.signAgmt = trim(props.signAgmt)

        p.dataHolderActions.saveDataHolder(dataHolder)
    }

}
