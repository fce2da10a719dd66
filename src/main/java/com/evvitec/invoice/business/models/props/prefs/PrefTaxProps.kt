/*
 * Holds a fixed DataHolder, a mutable TaxMode and two TaxFields sets.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.enums.statement.TaxMode

/**
 * A plain class, not a data class, so equality is by reference.
 */
class PrefTaxProps(
    val dataHolder: DataHolder,
    var taxMode: TaxMode,
    var perItemFields: TaxFields,
    var globalFields: TaxFields
)
