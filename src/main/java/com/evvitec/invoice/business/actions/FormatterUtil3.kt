/*
 * Offers the same currency entry points as FormatterUtil2 but with scale3 on, so amounts go
 * through the three-decimal currency text. formatTrimmedNumber uses trimmed three-decimal text and
 * applies only the configured digit grouping, with no symbol.
 */
package com.evvitec.invoice.business.actions

import com.evvitec.invoice.business.helper.decimal.BigUtils

import java.math.BigDecimal

class FormatterUtil3 {
    companion object {
        fun formatCurrency(currencyString: String?): String {
            val bigDecimal = BigUtils.getBigDecimalNo(currencyString)
            return FormatterUtilCore.formatCurrencyMaster(bigDecimal, true, true, false)
        }

        fun formatCurrency(currencyDecimal: BigDecimal): String {
            return FormatterUtilCore.formatCurrencyMaster(currencyDecimal, true, true, false)
        }

        /**
         * The PDF variants let the caller drop the symbol, and they put a space between the symbol
         * and the digits.
         */
        fun formatCurrencyPDF(currencyString: String?, showSymbol: Boolean): String {
            val bigDecimal = BigUtils.getBigDecimalNo(currencyString)
            return FormatterUtilCore.formatCurrencyMaster(bigDecimal, showSymbol, true, true)
        }

        fun formatCurrencyPDF(currencyDecimal: BigDecimal, showSymbol: Boolean): String {
            return FormatterUtilCore.formatCurrencyMaster(currencyDecimal, showSymbol, true, true)
        }

        fun formatTrimmedNumber(currencyString: String?): String {
            // The String overload parses through BigUtils.getBigDecimalNo and then delegates to
            // the BigDecimal overload.
            val bigDecimal = BigUtils.getBigDecimalNo(currencyString)
            return formatTrimmedNumber(bigDecimal)
        }

        fun formatTrimmedNumber(bigNo: BigDecimal): String {
            return FormatterUtilCore.formatTrimmedNumber(bigNo, true)
        }
    }
}
