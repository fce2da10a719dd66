package com.evvitec.invoice.business.models.general

/**
 * One entry of assets data/currency.json, read with Gson; the JSON keys are the property names.
 * macro and micro name the main and fractional units, as used for amounts in words.
 */
data class CurrencyHolder(
    var countryName: String = "",
    var currencyCode: String = "",
    var currencySymbol: String = "",
    var macro: String = "",
    var micro: String = ""
)
