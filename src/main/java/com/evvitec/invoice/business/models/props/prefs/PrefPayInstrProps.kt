/*
 * Data class holding a fixed DataHolder plus five mutable strings, one per payment-instruction
 * field.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.db.entity.DataHolder

data class PrefPayInstrProps(
    val dataHolder: DataHolder,
    var cheque: String,
    var bankTransfer: String,
    var wallet: String,
    var paypal: String,
    var additional: String
)
