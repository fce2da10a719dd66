/*
 * Builds the signature block of the printed statement. It picks where the block sits and sets the
 * issuer's signature path and designation. When the invoice asks for a client signature, it also
 * adds the agreement text, the client signature path and the client designation. Empty designation
 * and agreement texts fall back to fixed English defaults through StringUtil.getAlternateText.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SignatureDetails(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendSignature(printStatementData: PrintStatementData, statementWrapper: StatementWrapper) {
        val invoice = statementWrapper.invoice
        val signatureInfo = SignatureInfo()
        signatureInfo.position = getLayoutPosition(statementWrapper)
        signatureInfo.path = invoice.signaturePath
        signatureInfo.designation = StringUtil.getAlternateText(invoice.signatureDesignation,
            "Authorized Signatory")
        appendPartySignature(statementWrapper.statementType,
            signatureInfo, invoice, statementWrapper.dataHolder)
        printStatementData.signatureInfo = signatureInfo
    }

    private fun appendPartySignature(statementType: StatementType, signatureInfo: SignatureInfo,
                                     invoice: Invoice, dataHolder: DataHolder) {
        // When showClientSign is false, the client fields are left as SignatureInfo created them.
        if (invoice.showClientSign == false) return
        signatureInfo.showClientSign = true
        signatureInfo.agreement = StringUtil.getAlternateText(dataHolder.signAgmt,
            "By signing this document, the customer agrees to the services and conditions described in this document.")
        signatureInfo.clientPath = StringUtil.trim(invoice.clientSigPath)
        // PO and PURCHASE statements default the designation to Supplier Signatory; every other
        // type defaults to Client Signatory.
        if (statementType in arrayOf(StatementType.PO, StatementType.PURCHASE)) {
            signatureInfo.clientDesign = StringUtil.getAlternateText(invoice.clientSignDesign,
                "Supplier Signatory")
        } else {
            signatureInfo.clientDesign = StringUtil.getAlternateText(invoice.clientSignDesign,
                "Client Signatory")
        }
    }

    //region ---------------------- HELPER -----------------------------
    private fun getLayoutPosition(statementWrapper: StatementWrapper): SignatureInfo.LayoutPosition {
        val invoice = statementWrapper.invoice
        val dataHolder = statementWrapper.dataHolder
        // Checks run in order and the first match wins. A requested client signature gives BOTH
        // even when the issuer's signature file is missing. Otherwise a missing file gives NONE,
        // amount in words or any terms or notes give TERMS, and everything else gives SUMMARY. For
        // example, a present signature file with amount words off and only notes filled gives
        // TERMS.
        if (invoice.showClientSign == true) return SignatureInfo.LayoutPosition.BOTH
        if (!FileUtil.checkFileExist(invoice.signaturePath))
            return SignatureInfo.LayoutPosition.NONE
        if (dataHolder.layoutShowAmtWord == true) return SignatureInfo.LayoutPosition.TERMS
        if (p.sideNote.isTermsOrNotesExist(invoice)) return SignatureInfo.LayoutPosition.TERMS
        return SignatureInfo.LayoutPosition.SUMMARY
    }
//endregion ---------------------------------------------------------------
}
