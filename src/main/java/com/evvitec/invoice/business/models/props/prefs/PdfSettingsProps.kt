/*
 * Mutable data class holding eight boolean PDF display switches, an integer amtWordFormat and two
 * currency label strings, currMacro and currMicro.
 */
package com.evvitec.invoice.business.models.props.prefs

data class PdfSettingsProps(
    var showCurrencyBottom: Boolean,
    var showPartialPayments: Boolean,
    var showEmailId: Boolean,
    var showItemTaleSl: Boolean,
    var showTotalQty: Boolean,
    var showSubtotal: Boolean,
    var showBalanceDue: Boolean,
    var showAmtWords: Boolean,
    var amtWordFormat: Int,
    var currMacro: String,
    var currMicro: String,
)
