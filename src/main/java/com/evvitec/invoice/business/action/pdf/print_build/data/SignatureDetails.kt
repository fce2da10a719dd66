/*
 * Builds the SignatureInfo that decides where signatures go on the page and what text they carry.
 * The issuer's signature path and designation always come from the invoice, with "Authorized
 * Signatory" as the default designation. When the invoice asks for a client signature, a client
 * block is also added with an agreement text and a party-specific designation. getLayoutPosition
 * chooses the placement from the client-signature flag, whether the issuer signature file exists,
 * the amount-in-words setting and the side notes.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StringUtil

class SignatureDetails(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendSignature(printStatementData: PrintStatementData, statementWrapper: StatementWrapper) {
        val invoice = statementWrapper.invoice
        val signatureInfo = SignatureInfo().apply {
            position = getLayoutPosition(statementWrapper)
            // The path is copied even when no file exists there; the position returned as NONE in
            // that case is what suppresses the signature.
            path = invoice.signaturePath
            designation = StringUtil.getAlternateText(invoice.signatureDesignation, "Authorized Signatory")
        }
        appendPartySignature(statementWrapper.statementType, signatureInfo, invoice, statementWrapper.dataHolder)
        printStatementData.signatureInfo = signatureInfo
    }

    /**
     * Returns without changes when the client signature is off, so the client fields keep their
     * SignatureInfo defaults.
     */
    private fun appendPartySignature(statementType: StatementType, signatureInfo: SignatureInfo, invoice: Invoice, dataHolder: DataHolder) {
        if (!invoice.showClientSign) { return }
        signatureInfo.apply {
            showClientSign = true
            agreement = StringUtil.getAlternateText(dataHolder.signAgmt, "By signing this document, the customer agrees to the services and conditions described in this document.")
            clientPath = StringUtil.trim(invoice.clientSigPath)
            // For PO and PURCHASE documents the other party is a supplier, so their default
            // designation is "Supplier Signatory"; every other type defaults to "Client
            // Signatory".
            clientDesign = if (listOf(StatementType.PO, StatementType.PURCHASE).contains(statementType)) {
                StringUtil.getAlternateText(invoice.clientSignDesign, "Supplier Signatory")
            } else {
                StringUtil.getAlternateText(invoice.clientSignDesign, "Client Signatory")
            }
        }
    }

    /**
     * Checks run in precedence order, and the first match wins. The client signature gives BOTH
     * even when the issuer file is missing, and a missing issuer file gives NONE. For example, if
     * the issuer file exists, amount in words is off and there are no terms or notes, the result
     * is SUMMARY; if notes exist, the result is TERMS.
     */
    private fun getLayoutPosition(statementWrapper: StatementWrapper) : SignatureInfo.LayoutPosition {
        val invoice = statementWrapper.invoice
        val dataHolder = statementWrapper.dataHolder
        if (invoice.showClientSign) {
            return SignatureInfo.LayoutPosition.BOTH
        }
        if (!FileUtil.checkFileExist(invoice.signaturePath)) {
            return SignatureInfo.LayoutPosition.NONE
        }
        // SUMMARY is chosen only when neither the amount in words nor a terms or notes block would
        // be shown; otherwise the result falls through to TERMS.
        if (!dataHolder.layoutShowAmtWord) {
            if (!p.sideNote.isTermsOrNotesExist(invoice)) {
                return SignatureInfo.LayoutPosition.SUMMARY
            }
        }
        return SignatureInfo.LayoutPosition.TERMS
    }
}
