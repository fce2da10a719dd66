/*
 * Formats an amount string for reports, either as currency or as a plain decimal.
 */
package com.evvitec.invoice.business.utilities

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.helper.decimal.BigUtils
import java.math.BigDecimal

class ReportUtils {

    companion object {

        fun formatAmt(amt: String?, showCurrency: Boolean = false): String {
            if (showCurrency) {
                return FormatterUtil2.formatCurrencyPDF(amt, true)
            }

            val bigDecimalNo = BigUtils.getBigDecimalNo(amt)

            // compareTo treats 0 and 0.00 as equal, unlike equals, so any zero gives an empty
            // string; with showCurrency a zero returns earlier and is not blanked.
            return if (bigDecimalNo.compareTo(BigDecimal.ZERO) == 0) "" else BigUtils.getTextDecimal2TrimZeros(bigDecimalNo)
        }
    }
}
