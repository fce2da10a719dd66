/*
 * Builds the footer category boxes of the statement editor workspace. Each box gets a subtitle
 * from a private helper, and every box has an empty hint. Three helpers gather the relevant
 * invoice strings into a list and pass it to StringUtil.concatAndShortenString. The "From" box
 * instead trims the business name from the parent's DataHolder and does not use the invoice. The
 * boxes are created through the parent's Build helper.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

import java.util.ArrayList

class FooterCats(parent: CatsActions) : HelperCatsChild(parent) {

    /**
     * Always returns four boxes in this fixed order: payment instructions, terms and notes,
     * signature, from.
     */
    fun getFooterCats(invoice: Invoice): List<CatBox> {
        val cats = ArrayList<CatBox>()

        // payment instructions
        cats.add(p.build.buildCatBox(
                invoice, CatBoxType.PAY_INSTR, "Payment Instructions", getSubtitlePaymentInstructions(invoice),
                "", R.drawable.icon_payment_instruction))

        // Terms
        cats.add(p.build.buildCatBox(
                invoice, CatBoxType.TERMS_NOTES, "Terms & Notes", getSubtitleTermsAndCondition(invoice),
                "", R.drawable.icon_terms))

        // signature
        cats.add(p.build.buildCatBox(
                invoice, CatBoxType.SIGNATURE, "Signature", getSubtitleSignature(invoice),
                "", R.drawable.icon_signature))

        // from
        cats.add(p.build.buildCatBox(
                invoice, CatBoxType.FROM, "From", getSubtitleHome(),
                "", R.drawable.icon_home_blue))

        return cats
    }



    // subtitle helper
    private fun getSubtitlePaymentInstructions(invoice: Invoice): String {
        // The five payable fields are passed in this order: cheque, bank, wallet, PayPal,
        // additional info.
        val strings = ArrayList<String>()
        strings.add(invoice.payableChequeTo)
        strings.add(invoice.payableBankInfo)
        strings.add(invoice.payableWallet)
        strings.add(invoice.payablePaypalAddress)
        strings.add(invoice.payableAdditionalInfo)
        return StringUtil.concatAndShortenString(strings)
    }

    private fun getSubtitleTermsAndCondition(invoice: Invoice): String {
        val strings = ArrayList<String>()
        strings.add(invoice.terms)
        strings.add(invoice.notes)
        return StringUtil.concatAndShortenString(strings)
    }

    private fun getSubtitleSignature(invoice: Invoice): String {
        val strings = ArrayList<String>()
        // "Signed" is added only when the file at signaturePath exists.
        if (FileUtil.checkFileExist(invoice.signaturePath)) strings.add("Signed")
        // The client signature counts only when showClientSign is on and its file exists. For
        // example, when both files exist the list becomes ["Signed", party display name + "
        // signed"].
        if (invoice.showClientSign) {
            if (FileUtil.checkFileExist(invoice.clientSigPath)) {
                val statementType = StatementUtil.getStatementType(invoice)
                strings.add(PartyUtil.getPartyDisplayName(statementType) + " signed")
            }
        }
        return StringUtil.concatAndShortenString(strings)
    }

    /**
     * The invoice is ignored here. The subtitle is the trimmed busName of the DataHolder that
     * CatsActions loaded when it was constructed.
     */
    private fun getSubtitleHome(): String {

        // get name
        val bus_name = p.dataHolder.busName

        return StringUtil.trim(bus_name)
    }
}
