/*
 * Bundles an Invoice, its id and StatementType with editable text for cheque, bank transfer,
 * wallet, PayPal and additional instructions, plus a saveDefault flag.
 */
package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

data class ChildPayInstrProps(
    val stmt: Invoice,
    val stmtId: String,
    val stmtType: StatementType,
    var cheque: String,
    var bankTransfer: String,
    var wallet: String,
    var paypal: String,
    var additional: String,
    var saveDefault: Boolean
    )
