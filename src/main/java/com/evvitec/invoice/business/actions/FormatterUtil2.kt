/*
 * Formats two-decimal currency and displays dates. Each currency overload passes a BigDecimal to
 * FormatterUtilCore.formatCurrencyMaster with scale3 off. The plain versions always add the
 * currency symbol with no space, while the PDF versions leave the symbol to showSymbol and put a
 * space after it.
 */
package com.evvitec.invoice.business.actions

import com.evvitec.invoice.business.actions.prefs.PrefCache
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class FormatterUtil2 {
    companion object {

        fun formatCurrency(currencyString: String?): String {
            val bigDecimal = BigUtils.getBigDecimalNo(currencyString)
            return FormatterUtilCore.formatCurrencyMaster(bigDecimal, true, false, false)
        }

        fun formatCurrency(currencyDecimal: BigDecimal): String {
            return FormatterUtilCore.formatCurrencyMaster(currencyDecimal, true, false, false)
        }


        fun formatCurrencyPDF(currencyString: String?, showSymbol: Boolean): String {
            val bigDecimal = BigUtils.getBigDecimalNo(currencyString)
            return FormatterUtilCore.formatCurrencyMaster(bigDecimal, showSymbol, false, true)
        }


        fun formatCurrencyPDF(currencyDecimal: BigDecimal, showSymbol: Boolean): String {
            return FormatterUtilCore.formatCurrencyMaster(currencyDecimal, showSymbol, false, true)
        }

        fun getReadableDate(timestamp: Long?): String {
            // A null timestamp gives an empty string, and an empty saved date format falls back to
            // dd MMM, yyyy.
            if (timestamp == null) return ""
            val format =if (!StringUtil.isEmpty(PrefCache.dateFormat)) PrefCache.dateFormat else "dd MMM, yyyy"
            return DateUtil.getReadableDate(timestamp, format)
        }
    }
}
