/*
 * Mutable holder of account form values: business name, three address lines, currency details,
 * logo and signature paths and URLs, and a layout number.
 */
package com.evvitec.invoice.business.models.props.account

import com.evvitec.invoice.business.db.entity.DataHolder

/**
 * Every field except dataHolder can be reassigned after construction.
 */
data class AccountInputProps(
    val dataHolder: DataHolder,
    var currentLayout: Int,
    var busName: String,
    var addr1: String,
    var addr2: String,
    var addr3: String,
    var curCountryName: String,
    var curCode: String,
    var curSymbol: String,
    var curDefaultSymbol: String,
    var curMacro: String,
    var curMicro: String,
    var logoPath: String,
    var logoUrl: String,
    var sigPath: String,
    var sigUrl: String,
    var sigDesign: String
) {
}
