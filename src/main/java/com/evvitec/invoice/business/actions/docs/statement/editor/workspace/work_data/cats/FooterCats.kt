/*
 * Produces the four footer boxes of the statement workspace, each subtitle being a short summary
 * of invoice fields. Payment, terms and signature texts are gathered into lists and joined and
 * shortened by StringUtil with the same size limit. The From box instead uses the business name
 * held by the parent's DataHolder.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class FooterCats(parent: CatsActions) : HelperCatsChild(parent) {
    /**
     * Limit passed to every concatAndShortenString call here, so all three invoice-based subtitles
     * are shortened alike.
     */
    private val maxShortenStringSize = 8;

    /**
     * The order is fixed: payment, terms, signature, then From. Every box gets an empty hint and
     * showEmpty false.
     */
    fun getFooterCats(invoice: Invoice): List<CatBox> {
        val result = ArrayList<CatBox>()
        result.add(p.build.buildCatBox(
            CatBoxType.PAY_INSTR,
            "Payment Instr.",
            getSubtitlePaymentInstructions(invoice),
            "",
            R.drawable.icon_payment_instruction, false
        ))
        result.add(p.build.buildCatBox(
            CatBoxType.TERMS_NOTES,
            "Terms & Notes",
            getSubtitleTermsAndCondition(invoice),
            "",
            R.drawable.icon_terms, false
        ))
        result.add(p.build.buildCatBox(
            CatBoxType.SIGNATURE,
            "Signature",
            getSubtitleSignature(invoice),
            "",
            R.drawable.icon_signature, false
        ))
        result.add(p.build.buildCatBox(
            CatBoxType.FROM,
            "From",
            getSubtitleHome(),
            "",
            R.drawable.icon_home_blue, false
        ))

        return result;
    }

    /**
     * All five payable fields are added in this order with no check here, so how blank ones are
     * joined depends on concatAndShortenString.
     */
    private fun getSubtitlePaymentInstructions(invoice: Invoice): String {
        val stringList = ArrayList<String>()
        stringList.add(invoice.payableChequeTo)
        stringList.add(invoice.payableBankInfo)
        stringList.add(invoice.payableWallet)
        stringList.add(invoice.payablePaypalAddress)
        stringList.add(invoice.payableAdditionalInfo)
        return StringUtil.concatAndShortenString(stringList, maxShortenStringSize)
    }

    private fun getSubtitleTermsAndCondition(invoice: Invoice): String {
        val stringList = ArrayList<String>()
        stringList.add(invoice.terms)
        stringList.add(invoice.notes)
        return StringUtil.concatAndShortenString(stringList, maxShortenStringSize)
    }

    private fun getSubtitleSignature(invoice: Invoice): String {
        val stringList = ArrayList<String>()
        if (FileUtil.checkFileExist(invoice.signaturePath)) stringList.add("Signed")
        // The client signature counts only when showClientSign is on and its file exists. For
        // example, both files present gives Signed followed by the party name plus signed, and
        // neither gives an empty list.
        if (invoice.showClientSign && FileUtil.checkFileExist(invoice.clientSigPath)) {
            val statementType = StatementUtil.getStatementType(invoice)
            val partyDisplayName = PartyUtil.getPartyDisplayName(statementType)
            stringList.add("$partyDisplayName signed")
        }
        return StringUtil.concatAndShortenString(stringList, maxShortenStringSize)
    }

    /**
     * Reads the business name from the DataHolder loaded by CatsActions, not from the invoice.
     */
    private fun getSubtitleHome(): String {
        return StringUtil.trim(p.dataHolder.busName)
    }
}
