/*
 * Holds signature preferences for one DataHolder: a default path, URL and design, plus separate
 * enable flags and designs for client and supplier.
 */
package com.evvitec.invoice.business.models.props.signature

import com.evvitec.invoice.business.db.entity.DataHolder

/**
 * Only dataHolder is read-only, so callers can edit the other settings in place.
 */
data class PrefSignatureProps(
    val dataHolder: DataHolder,

    var defaultPath: String,
    var defaultUrl: String,
    var defaultDesign: String,

    var clientEnabled: Boolean,
    var clientDesign: String,
    var supplierEnabled: Boolean,
    var supplierDesign: String,

    var signAgmt: String,
)
