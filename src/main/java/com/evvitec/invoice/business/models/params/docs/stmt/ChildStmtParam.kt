/*
 * Immutable bundle of a statement's id, its StatementType and its Invoice entity.
 */
package com.evvitec.invoice.business.models.params.docs.stmt

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

data class ChildStmtParam(
    val stmtId: String,
    val stmtType: StatementType,
    val stmt: Invoice
)
