/*
 * Groups a DataHolder reference that cannot be reassigned with reassignable strings for currency
 * details, date format and number format.
 */
package com.evvitec.invoice.business.models.props.settings

import com.evvitec.invoice.business.db.entity.DataHolder

data class GeneralSettingsProps(
    val dataHolder: DataHolder,
    var currencyCountryName: String,
    var currencyCode: String,
    var currencySymbol: String,
    var defaultCurrency: String,
    var currencyMacro: String,
    var currencyMicro: String,
    var dateFormat: String,
    var numFormat: String
)
