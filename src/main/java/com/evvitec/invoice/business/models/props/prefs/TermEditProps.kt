/*
 * Bundles a SubPref term with a new flag, a nullable id and an editable description.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.db.entity.SubPref

data class TermEditProps(
    val isNew: Boolean,
    val termId: String?,
    val termItem: SubPref,
    var description: String
)
