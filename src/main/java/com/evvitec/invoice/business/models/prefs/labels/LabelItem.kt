/*
 * Serializable record of one label: its type, fixed name and header, plus an editable new name
 * that may be null.
 */
package com.evvitec.invoice.business.models.prefs.labels

import com.evvitec.invoice.business.enums.commons.LabelType
import java.io.Serializable

data class LabelItem (
    val labelType: LabelType,
    val name: String,
    var newName: String?,
    val header: String
) : Serializable {
}
