/*
 * Fills the three side blocks of the printed statement from the invoice: a list of payment
 * instructions, plus optional terms and notes. Each entry pairs a label from the wrapper's print
 * labels with the invoice text, and an entry is added only when its text passes
 * StringUtil.isEmptyStrict. isTermsOrNotesExist applies the same test to terms and notes, and
 * SignatureDetails calls it when choosing where the signature block goes.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.pdf.print_build.util.KeyValueBuilder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.general.KeyValue2
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SideNote(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendSideNotes(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        // sidePay is always a list, possibly empty, while sideTerms and sideNote become null when
        // the invoice has no such text.
        printData.sidePay = getPaymentInstructions(statementWrapper)
        printData.sideTerms = getTerms(statementWrapper)
        printData.sideNote = getNotes(statementWrapper)
    }

    //region ------------------------------- HELPER METHODS -----------------------------------------
    private fun getPaymentInstructions(statementWrapper: StatementWrapper): MutableList<KeyValue2> {
        // Entries keep a fixed order: cheque, bank, PayPal, wallet, additional info. An invoice
        // with only bank and wallet details yields two entries in that order.
        val kv2List = mutableListOf<KeyValue2>()
        val invoice = statementWrapper.invoice
        val printLabels = statementWrapper.printLabels

        if (!StringUtil.isEmptyStrict(invoice.payableChequeTo)) {
            kv2List.add(
                KeyValueBuilder.getKeyValue2(
                    printLabels.paymentInstructions.cheque,
                    invoice.payableChequeTo, "")
            )
        }
        // The bank entry is the only one built with "linebreak" as its third argument; the others
        // pass an empty string.
        if (!StringUtil.isEmptyStrict(invoice.payableBankInfo))
            kv2List.add(
                KeyValueBuilder.getKeyValue2(
                    printLabels.paymentInstructions.bank,
                    invoice.payableBankInfo, "linebreak")
            )
        if (!StringUtil.isEmptyStrict(invoice.payablePaypalAddress))
            kv2List.add(
                KeyValueBuilder.getKeyValue2(
                    printLabels.paymentInstructions.paypal,
                    invoice.payablePaypalAddress, "")
            )
        if (!StringUtil.isEmptyStrict(invoice.payableWallet))
            kv2List.add(
                KeyValueBuilder.getKeyValue2(
                    printLabels.paymentInstructions.wallet,
                    invoice.payableWallet, "")
            )
        if (!StringUtil.isEmptyStrict(invoice.payableAdditionalInfo))
            kv2List.add(
                KeyValueBuilder.getKeyValue2(
                    printLabels.paymentInstructions.additional,
                    invoice.payableAdditionalInfo, "")
            )
        return kv2List
    }

    private fun getTerms(statementWrapper: StatementWrapper): KeyValue? {
        val invoice = statementWrapper.invoice
        return if (!StringUtil.isEmptyStrict(invoice.terms))
            KeyValueBuilder.getKeyValue(
                statementWrapper.printLabels.sideHeaders.terms,
                invoice.terms)
        else null
    }

    private fun getNotes(statementWrapper: StatementWrapper): KeyValue? {
        val invoice = statementWrapper.invoice
        return if (!StringUtil.isEmptyStrict(invoice.notes))
            KeyValueBuilder.getKeyValue(
                statementWrapper.printLabels.sideHeaders.notes,
                invoice.notes)
        else null
    }

    /**
     * Uses the same isEmptyStrict test as getTerms and getNotes, so it returns true exactly when
     * at least one of sideTerms or sideNote would be non-null.
     */
    fun isTermsOrNotesExist(invoice: Invoice): Boolean {
        if (!StringUtil.isEmptyStrict(invoice.terms)) return true
        if (!StringUtil.isEmptyStrict(invoice.notes)) return true
        return false
    }
    //endregion --------------------------------------------------------------------------------------
}
