/*
 * Groups signature settings for one statement: the default signature, the chosen signature, an
 * optional party signature and a saveAsDefault flag.
 */
package com.evvitec.invoice.business.models.props.signature

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam

/**
 * As a data class, equals and copy cover every field, including the vars, so editing a field
 * changes equality.
 */
data class StatementSignatureProps(
    val dataHolder: DataHolder,
    val childStmtParams: ChildStmtParam,

    var defaultPath: String,
    var defaultUrl: String,
    var defaultDesign: String,

    var signPath: String,
    var signUrl: String,
    var design: String,

    var isPartyEnabled: Boolean,
    var partyPath: String,
    var partySigUrl: String,
    var partyDesign: String,

    var saveAsDefault: Boolean,
)
