/*
 * Builds the amount-in-words block of a printed statement when the layout setting asks for it.
 * appendAmountWords copies both heading labels from the print labels and fills the description by
 * converting the invoice amount. It picks the Indian or western converter from the data holder's
 * format flag. The result goes into the shared PrintStatementData, and when the setting is off
 * that object is left untouched.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.lib.amt_words.AmountInWordsIndian
import com.evvitec.invoice.business.lib.amt_words.AmountToWordWestern
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.AmountWordInfo
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.CrashReportUtils

class AmountWordDetails(parent: PrintBuildActions): HelperChild(parent) {

    fun appendAmountWords(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        val dataHolder = statementWrapper.dataHolder
        // Returns early without writing printData.amountWordInfo, so any value already set there
        // stays in place.
        if (!dataHolder.layoutShowAmtWord) {
            return
        }

        val invoice = statementWrapper.invoice
        val amtWordLabels = statementWrapper.printLabels.amtWordLabels

        val amountWordInfo = AmountWordInfo()
        amountWordInfo.h1 = amtWordLabels.h1
        amountWordInfo.h2 = amtWordLabels.h2
        // invoiceAmt is passed as a string. A failed conversion gives an empty description instead
        // of stopping the print.
        amountWordInfo.desc = getAmountWordStr(invoice.invoiceAmt, dataHolder)

        printData.amountWordInfo = amountWordInfo
    }

    private fun getAmountWordStr(amt: String, dataHolder: DataHolder): String {
        // Starts empty so that any exception thrown by either converter leads to an empty string
        // being returned.
        var amountInWord = ""

        try {
            // 1 = Indian numbering (lakh/crore), anything else = western numbering
            if (dataHolder.amtWordFormat == 1) {
                amountInWord = AmountInWordsIndian.getIndianAmountWord(
                        amt,
                        dataHolder.currencyMacro,
                        dataHolder.currencyMicro,
                        dataHolder.currencyCode
                )
            } else {
                amountInWord = AmountToWordWestern.getWesternAmountInWord(
                        amt,
                        dataHolder.currencyMacro,
                        dataHolder.currencyMicro,
                        dataHolder.currencyCode
                )
            }
        } catch (e: Exception) {
            // The exception is printed and reported, then swallowed, and the caller receives the
            // empty default.
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
        }
        return amountInWord
    }
}
