/*
 * Keeps static, trimmed copies of a DataHolder's currency, number and date format settings.
 */
package com.evvitec.invoice.business.action.prefs

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.utilities.StringUtil

class PrefCache {

    companion object {
        var currencyCode: String = ""
        var currencySymbol: String = ""
        var currencyDefault: String = ""
        var numberFormat: String = ""
        var dateFormat: String = ""

        /**
         * Until this runs every field is an empty string, and later DataHolder edits are not
         * reflected until it runs again.
         */
        fun refreshCache(dataHolder: DataHolder) {
            currencyCode = StringUtil.trim(dataHolder.currencyCode)
            currencySymbol = StringUtil.trim(dataHolder.currencySymbol)
            currencyDefault = StringUtil.trim(dataHolder.defaultCurrency)
            numberFormat = StringUtil.trim(dataHolder.numberFormat)
            dateFormat = StringUtil.trim(dataHolder.dateFormat)
        }
    }
}
