/*
 * Turns decimal amounts into display text. BigUtils renders the number at two or three decimals,
 * formatNumber rewrites the separators according to PrefCache.numberFormat, and the currency
 * helpers prepend a symbol or currency code from PrefCache. Negative amounts are rendered again
 * from their absolute value so that the minus sign leads the symbol. Each result depends on
 * PrefCache at call time.
 */
package com.evvitec.invoice.business.actions

import com.evvitec.invoice.business.actions.prefs.PrefCache
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class FormatterUtilCore {
    companion object {
        fun formatTrimmedNumber(_currencyDecimal: BigDecimal, scale3: Boolean): String {
            val currencyString = if (scale3) {
                BigUtils.getTextDecimal3TrimZeros(_currencyDecimal)
            } else {
                BigUtils.getTextDecimalScale2(_currencyDecimal)
            }
            return formatNumber(currencyString)
        }

        fun formatCurrencyMaster(_currencyDecimal: BigDecimal, showCurrencySymbol: Boolean, scale3: Boolean, addSpace: Boolean): String {
            val currencyString = if (scale3) {
                BigUtils.getTextDecimal3Currency(_currencyDecimal)
            } else {
                BigUtils.getTextDecimalScale2(_currencyDecimal)
            }
            var currencySymbol = getCurrencySymbol(showCurrencySymbol)
            // With no symbol the amount gets only its separators, so addSpace and the sign
            // handling below are skipped.
            if (StringUtil.isEmpty(currencySymbol)) return formatNumber(currencyString)
            if (addSpace) currencySymbol = "$currencySymbol "
            // Zero counts as non-negative and gets no sign.
            return if (_currencyDecimal >= BigDecimal.ZERO) {
                "$currencySymbol${formatNumber(currencyString)}"
            } else {
                // The absolute value is rendered again so the sign sits before the symbol. For
                // example, with symbol € and addSpace, if the scale-2 text of 1234.5 is 1234.50,
                // then -1234.5 becomes - € 1,234.50 under the default number format.
                val formattedDecimal = _currencyDecimal.abs()
                val alternateString = if (scale3) {
                    BigUtils.getTextDecimal3Currency(formattedDecimal)
                } else {
                    BigUtils.getTextDecimalScale2(formattedDecimal)
                }
                "- $currencySymbol${formatNumber(alternateString)}"
            }
        }

        fun formatCurrencyByCurrencyCode(currencyString: String?, scale3: Boolean = false): String {
            val _currencyDecimal = BigUtils.getBigDecimalNo(currencyString)
            return formatCurrencyByCurrencyCode(_currencyDecimal, scale3)
        }

        private fun formatCurrencyByCurrencyCode(_currencyDecimal: BigDecimal, is3DecimalRequired: Boolean): String {
            val currencyString = if (is3DecimalRequired) {
                BigUtils.getTextDecimal3Currency(_currencyDecimal)
            } else {
                BigUtils.getTextDecimalScale2(_currencyDecimal)
            }
            val currencySymbol = PrefCache.currencyCode
            if (StringUtil.isEmpty(currencySymbol)) return formatNumber(currencyString)
            // Unlike formatCurrencyMaster, the code is always followed by a space, and a negative
            // value gets no space after the minus, as in -USD 1,234.50.
            return if (_currencyDecimal >= BigDecimal.ZERO) "$currencySymbol ${formatNumber(currencyString)}" else {
                val formattedDecimal = _currencyDecimal.abs()
                val alternateString = if (is3DecimalRequired) {
                    BigUtils.getTextDecimal3Currency(formattedDecimal)
                } else {
                    BigUtils.getTextDecimalScale2(formattedDecimal)
                }
                "-$currencySymbol ${formatNumber(alternateString)}"
            }
        }

        private fun getCurrencySymbol(showCurrencySymbol: Boolean): String {
            return if (!showCurrencySymbol) "" else PrefCache.currencyDefault
        }

        fun formatPercent(percent: BigDecimal): String {
            return BigUtils.getTextDecimal4TrimZeros(percent) + "%"
        }

        fun formatPercent(percent: String?): String {
            return BigUtils.getTextDecimal4TrimZeros(percent) + "%"
        }

        // Applies the grouping and decimal separators of the configured number format
        private fun formatNumber(numberStr: String): String {
            // For 1234567.89, number_asia gives 12,34,567.89, fr gives 1 234 567,89, eur gives
            // 1.234.567,89 and any other value gives 1,234,567.89. The fr and eur formats turn the
            // decimal point into a comma before grouping, so the dots that eur inserts between
            // groups are not converted as well.
            return when (PrefCache.numberFormat) {
                "number_asia" -> numberStr.replace("(\\d+?)(?=(\\d\\d)+(\\d)(?!\\d))(\\.\\d+)?".toRegex(), "$1,")
                "fr" -> numberStr.replace("\\.".toRegex(), ",").replace("(\\d)(?=(\\d{3})+(?!\\d))".toRegex(), "$1 ")
                "eur" -> numberStr.replace("\\.".toRegex(), ",").replace("(\\d)(?=(\\d{3})+(?!\\d))".toRegex(), "$1.")
                else -> numberStr.replace("(\\d)(?=(\\d{3})+(?!\\d))".toRegex(), "$1,")
            }
        }

        fun getCurrencyWithSlug(slug: String, showCurrency: Boolean): String {
            // An empty slug yields an empty string. Otherwise the symbol is added in brackets, as
            // in Total ( € ), but only when showCurrency is on and a symbol is set.
            if (StringUtil.isEmpty(slug)) return ""
            if (!showCurrency) return slug
            val currencySymbol = getCurrencySymbol(true)
            return if (!StringUtil.isEmpty(currencySymbol)) "$slug ( ${getCurrencySymbol(true)} )" else slug
        }
    }
}
