/*
 * Turns an amount string into words using one of two converters, chosen by the holder's
 * amtWordFormat and fed the holder's currency macro, micro and code.
 */
package com.evvitec.invoice.business.actions.general

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.lib.amt_words.AmountInWordsIndian
import com.evvitec.invoice.business.lib.amt_words.AmountToWordWestern
import com.evvitec.invoice.business.utilities.CrashReportUtils

class AmtWordAction {

    companion object {

        /**
         * A format of 1 selects the Indian converter, and any other value selects the Western one.
         * If either throws, the exception is printed and reported, and the empty string is
         * returned, so callers always get a non-null result.
         */
        fun getAmountWordStr(amt: String, dataHolder: DataHolder) : String {
            var amountWord = ""
            try {
                amountWord = if(dataHolder.amtWordFormat == 1) {
                    AmountInWordsIndian.getIndianAmountWord(amt, dataHolder.currencyMacro,
                            dataHolder.currencyMicro, dataHolder.currencyCode)
                } else {
                    AmountToWordWestern.getWesternAmountInWord(amt, dataHolder.currencyMacro,
                            dataHolder.currencyMicro, dataHolder.currencyCode)
                }
            } catch(e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
            return amountWord
        }

    }

}
