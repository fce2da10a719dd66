/*
 * Data class pairing a fixed DataHolder with one mutable terms string.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.db.entity.DataHolder

data class PrefTermProps(
    val dataHolder: DataHolder,
    var terms: String
)
