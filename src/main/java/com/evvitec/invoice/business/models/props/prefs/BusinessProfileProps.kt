/*
 * Bundles editable business profile details with a fixed DataHolder reference; only dataHolder is
 * read-only, so each text field can be reassigned in place.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.db.entity.DataHolder

data class BusinessProfileProps(
    val dataHolder: DataHolder,
    var busName: String,
    var addr1: String,
    var addr2: String,
    var addr3: String,
    var email: String,
    var mobile: String,
    var telephone: String,
    var fax: String,
    var website: String,
    var taxLabel: String,
    var taxNo: String,
    var logoPath: String,
    var logoUrl: String
)
