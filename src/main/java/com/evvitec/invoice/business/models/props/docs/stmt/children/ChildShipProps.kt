/*
 * Holds an Invoice, its id and StatementType with editable shipping fields: a Long date plus
 * amount, via, tracking number and FOB strings.
 */
package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

data class ChildShipProps(
    val stmt: Invoice,
    val stmtId: String,
    val stmtType: StatementType,
    var date: Long,
    var amt: String,
    var via: String,
    var trackNo: String,
    var fob: String
    )
