/*
 * Fills the amount-in-words block of a statement's print data, but only when the business layout
 * enables it. The two headings come from the statement's print labels. The description is the
 * invoice amount spelled out by either the Indian or the Western converter, picked by the
 * DataHolder's amtWordFormat and given its currency names and code.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.lib.amt_words.AmountInWordsIndian
import com.evvitec.invoice.business.lib.amt_words.AmountToWordWestern
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.AmountWordInfo
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.CrashReportUtils

class AmountWordDetails(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendAmountWords(
        printData: PrintStatementData,
        statementWrapper: StatementWrapper
    ) {
        val dataHolder = statementWrapper.dataHolder
        // When the block is disabled, printData.amountWordInfo is left as it was rather than
        // cleared.
        if (!dataHolder.layoutShowAmtWord) {
            return
        }
        val invoice = statementWrapper.invoice
        val printLabels = statementWrapper.printLabels
        val amtWordInfo = AmountWordInfo()

        val amtWordLabel =
            printLabels.amtWordLabels
        amtWordInfo.h1 = (amtWordLabel.h1)
        amtWordInfo.h2 = (amtWordLabel.h2)
        amtWordInfo.desc = (getAmountWordStr(invoice.invoiceAmt, dataHolder))

        printData.amountWordInfo = amtWordInfo
    }

    private fun getAmountWordStr(
        invoiceAmt: String,
        dataHolder: DataHolder
    ): String {
        try {
            // A format value of 1 selects the Indian converter; any other value, including 0,
            // falls back to the Western one.
            return if (dataHolder.amtWordFormat == 1) {
                AmountInWordsIndian.getIndianAmountWord(
                    invoiceAmt,
                    dataHolder.currencyMacro,
                    dataHolder.currencyMicro,
                    dataHolder.currencyCode
                )
            } else {
                AmountToWordWestern.getWesternAmountInWord(
                    invoiceAmt,
                    dataHolder.currencyMacro,
                    dataHolder.currencyMicro,
                    dataHolder.currencyCode
                )
            }
        } catch (e: Exception) {
            // A failed conversion is printed and reported, and the block then prints with an empty
            // description instead of aborting the build.
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            return ""
        }
    }
}
