/*
 * Turns amounts, percentages and timestamps into display strings, using the currency symbol or
 * code, number format and date pattern read from PrefCache. The currency overloads parse a string
 * or take a BigDecimal and pass it to formatCurrencyMaster. That method rounds to two places,
 * places the symbol and minus sign, and leaves digit grouping to formatNumber; the PDF variants
 * also let the caller hide the symbol and add a space after it.
 */
package com.evvitec.invoice.business.action

import com.evvitec.invoice.business.action.prefs.PrefCache
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil
import java.math.BigDecimal

class FormatterAction {

    companion object {

        fun formatCurrency(currencyString: String?): String {
            val currencyDecimal = BigUtils.getBigDecimalNo(currencyString)
            return formatCurrencyMaster(currencyDecimal, true, false)
        }

        fun formatCurrency(currencyDecimal: BigDecimal): String {
            return formatCurrencyMaster(currencyDecimal, true, false)
        }

        fun formatCurrencyPDF(currencyString: String?, showSymbol: Boolean): String {
            val currencyDecimal = BigUtils.getBigDecimalNo(currencyString)
            return formatCurrencyMaster(currencyDecimal, showSymbol, true)
        }

        fun formatCurrencyPDF(currencyDecimal: BigDecimal, showSymbol: Boolean): String {
            return formatCurrencyMaster(currencyDecimal, showSymbol, true)
        }

        private fun formatCurrencyMaster(currencyDecimal: BigDecimal, showCurrencySymbol: Boolean, addSpace: Boolean): String {

            // Rounds half away from zero, so -1234.565 becomes -1234.57; with symbol $ and
            // addSpace, under the default number format, the result is "- $ 1,234.57".
            val currencyDecimal = currencyDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            var currencySymbol = getCurrencySymbol(showCurrencySymbol)
            // With no symbol, either hidden or empty in preferences, a negative value keeps the
            // minus that formatNumber prints, e.g. "-1,234.57", instead of the "- " prefix below.
            if (StringUtil.isEmpty(currencySymbol)) {
                return formatNumber(currencyDecimal)
            }
            if (addSpace) {
                currencySymbol += " "
            }
            if (currencyDecimal >= BigDecimal.ZERO) {
                return currencySymbol + formatNumber(currencyDecimal)
            }
            val abs = currencyDecimal.abs()
            return "- " + currencySymbol + formatNumber(abs)
        }

        fun formatCurrencyByCurrencyCode(currencyString: String?): String {
            val currencyDecimal = BigUtils.getBigDecimalNo(currencyString)
            return formatCurrencyByCurrencyCode(currencyDecimal)
        }

        /**
         * Rounds like formatCurrencyMaster, but prefixes the configured currency code plus a
         * space, with the minus directly before the code, e.g. "-USD 12.50".
         */
        private fun formatCurrencyByCurrencyCode(currencyDecimal: BigDecimal): String {

            val currencyDecimal = currencyDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            val currencyCode = PrefCache.getCurrencyCode()
            if (StringUtil.isEmpty(currencyCode)) {
                return formatNumber(currencyDecimal)
            }
            if (currencyDecimal >= BigDecimal.ZERO) {
                return currencyCode + " " + formatNumber(currencyDecimal)
            }
            val abs = currencyDecimal.abs()
            return "-" + currencyCode + " " + formatNumber(abs)
        }

        fun formatPercent(percent: BigDecimal?): String {
            return BigUtils.formatDecimalScale4(percent) + "%"
        }

        fun formatPercent(percent: String?): String {
            return BigUtils.formatDecimalScale4(percent) + "%"
        }

        // Applies the decimal and grouping separators of the configured number format
        private fun formatNumber(bigDecimal: BigDecimal): String {

            val number = bigDecimal.toPlainString() + ""
            // toPlainString gives digits without exponent notation, which these regexes need. For
            // 1234567.89: eur gives 1.234.567,89, number_asia gives 12,34,567.89, fr gives 1 234
            // 567,89, and any other value gives 1,234,567.89. A separator goes only after a digit
            // followed by whole groups, so a leading minus is untouched.
            when (PrefCache.getNumberFormat()) {
                "eur" -> return number.replace("\\.".toRegex(), ",").replace("(\\d)(?=(\\d{3})+(?!\\d))".toRegex(), "$1.")
                "number_asia" -> return number.replace("(\\d+?)(?=(\\d\\d)+(\\d)(?!\\d))(\\.\\d+)?".toRegex(), "$1,")
                "fr" -> return number.replace("\\.".toRegex(), ",").replace("(\\d)(?=(\\d{3})+(?!\\d))".toRegex(), "$1 ")
                else -> return number.replace("(\\d)(?=(\\d{3})+(?!\\d))".toRegex(), "$1,")
            }
        }

        private fun getCurrencySymbol(showCurrencySymbol: Boolean): String {
            if (!showCurrencySymbol) {
                return ""
            }
            return PrefCache.getCurrencyDefault()
        }

        /**
         * Gives e.g. "Total ( $ )"; an empty slug gives "", and the bare slug comes back when
         * showCurrency is false or no symbol is configured.
         */
        fun getCurrencyWithSlug(slug: String, showCurrency: Boolean): String {
            if (StringUtil.isEmpty(slug)) {
                return ""
            }
            if (!showCurrency) {
                return slug
            }
            val currency = getCurrencySymbol(true)
            return if (!StringUtil.isEmpty(currency)) {
                slug + " ( " + getCurrencySymbol(true) + " )"
            } else slug

        }

        fun getReadableDate(timestamp: Long?): String {
            timestamp ?: return ""
            // A null timestamp gives ""; the pattern "dd MMM, yyyy" is used when no date format is
            // stored.
            val dateFormat = if (StringUtil.isEmpty(PrefCache.getDateFormat())) "dd MMM, yyyy" else PrefCache.getDateFormat()
            return DateUtil.getReadableDate(timestamp, dateFormat)
        }

    }
}
