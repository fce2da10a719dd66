/*
 * Converts an amount string to words in the business's currency, picking the word system from the
 * data holder.
 */
package com.evvitec.invoice.business.action.general

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.lib.amt_words.AmountInWordsIndian
import com.evvitec.invoice.business.lib.amt_words.AmountToWordWestern
import com.evvitec.invoice.business.utilities.CrashReportUtils

class AmtWordAction {

    companion object {

        fun getAmountWordStr(amt: String, dataHolder: DataHolder): String {

            return try {

                    // Format 1 selects Indian wording; any other value, for example 0 or 2,
                    // selects Western wording.
                    if (dataHolder.amtWordFormat == 1) AmountInWordsIndian.getIndianAmountWord(amt, dataHolder.currencyMacro, dataHolder.currencyMicro, dataHolder.currencyCode)
                    else AmountToWordWestern.getWesternAmountInWord(amt, dataHolder.currencyMacro, dataHolder.currencyMicro, dataHolder.currencyCode)

            }catch(e: Exception) {
                // Any conversion failure is printed and reported, and it yields an empty string
                // instead of propagating.
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
                ""
            }

        }
    }

}
