/*
 * Fills the side section of the print data: a list of payment instructions, plus an optional terms
 * block and an optional notes block. Each entry is built only when its invoice text passes the
 * StringUtil.isEmptyStrict check, pairing a label from the print labels with the invoice value.
 * isTermsOrNotesExist applies the same test as getTerms and getNotes, so SignatureDetails reaches
 * the same answer about whether a terms or notes block will print.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.pdf.print_build.util.KeyValueBuilder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.general.KeyValue2
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.StringUtil

class SideNote(parent: PrintBuildActions) : HelperChild(parent) {

    /**
     * All three fields are always assigned, so an invoice without side content gets an empty list
     * and two nulls.
     */
    fun appendSideNotes(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        printData.apply {
            sidePay = getPaymentInstructions(statementWrapper)
            sideTerms = getTerms(statementWrapper)
            sideNote = getNotes(statementWrapper)
        }
    }

    /**
     * Entries appear in a fixed order of cheque, bank, PayPal, wallet, then additional info, and a
     * field that is empty is skipped. For example, if only bank info and wallet are set, the
     * result holds two entries in that order.
     */
    private fun getPaymentInstructions(statementWrapper: StatementWrapper): List<KeyValue2> {
        val returnList = mutableListOf<KeyValue2>()
        val invoice = statementWrapper.invoice
        val printLabels = statementWrapper.printLabels
        // Cheque
        if (!StringUtil.isEmptyStrict(invoice.payableChequeTo)) {
            KeyValueBuilder.getKeyValue2(printLabels.paymentInstructions.cheque, invoice.payableChequeTo, "").let {
                returnList.add(it)
            }
        }
        // bank
        if (!StringUtil.isEmptyStrict(invoice.payableBankInfo)) {
            // Only the bank entry passes "linebreak" as its third value, while every other
            // instruction passes an empty string.
            KeyValueBuilder.getKeyValue2(printLabels.paymentInstructions.bank, invoice.payableBankInfo, "linebreak").let {
                returnList.add(it)
            }
        }
        // paypal
        if (!StringUtil.isEmptyStrict(invoice.payablePaypalAddress)) {
            KeyValueBuilder.getKeyValue2(printLabels.paymentInstructions.paypal, invoice.payablePaypalAddress, "").let {
                returnList.add(it)
            }
        }
        // wallet
        if (!StringUtil.isEmptyStrict(invoice.payableWallet)) {
            KeyValueBuilder.getKeyValue2(printLabels.paymentInstructions.wallet, invoice.payableWallet, "").let {
                returnList.add(it)
            }
        }
        // additional
        if (!StringUtil.isEmptyStrict(invoice.payableAdditionalInfo)) {
            KeyValueBuilder.getKeyValue2(printLabels.paymentInstructions.additional, invoice.payableAdditionalInfo, "").let {
                returnList.add(it)
            }
        }
        return returnList
    }

    /**
     * Null tells the renderer there is no terms block, and the header label is used only when the
     * invoice has terms text.
     */
    private fun getTerms(statementWrapper: StatementWrapper): KeyValue? {
        val invoice = statementWrapper.invoice
        return if (!StringUtil.isEmptyStrict(invoice.terms)) {
            KeyValueBuilder.getKeyValue(statementWrapper.printLabels.sideHeaders.terms, invoice.terms)
        } else {
            null
        }
    }

    /**
     * Follows the same rule as getTerms, so the notes block is null when the notes text is empty.
     */
    private fun getNotes(statementWrapper: StatementWrapper): KeyValue? {
        val invoice = statementWrapper.invoice
        return if (!StringUtil.isEmptyStrict(invoice.notes)) {
            KeyValueBuilder.getKeyValue(statementWrapper.printLabels.sideHeaders.notes, invoice.notes)
        } else {
            null
        }
    }

    /**
     * Mirrors the checks in getTerms and getNotes, and must be changed along with them to keep the
     * signature layout consistent.
     */
    fun isTermsOrNotesExist(invoice: Invoice): Boolean {
        if (!StringUtil.isEmptyStrict(invoice.terms)) {
            return true
        }
        if (!StringUtil.isEmptyStrict(invoice.notes)) {
            return true
        }
        return false
    }
}
