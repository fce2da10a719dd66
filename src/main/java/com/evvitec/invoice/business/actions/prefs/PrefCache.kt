/*
 * Keeps process-wide copies of five formatting settings from a DataHolder so they can be read
 * without a database lookup. All start empty and change only when refreshCache runs, so it must be
 * called again after those settings change.
 */
package com.evvitec.invoice.business.actions.prefs

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PrefCache {

    companion object {
        var currencyCode = ""

        var currencySymbol = ""

        var currencyDefault = ""

        var numberFormat = ""

        var dateFormat = ""

        fun refreshCache(dataHolder: DataHolder) {
            currencyCode = StringUtil.trim(dataHolder.currencyCode)
            currencySymbol = StringUtil.trim(dataHolder.currencySymbol)
            currencyDefault = StringUtil.trim(dataHolder.defaultCurrency)
            numberFormat = StringUtil.trim(dataHolder.numberFormat)
            dateFormat = StringUtil.trim(dataHolder.dateFormat)
        }
    }

}
