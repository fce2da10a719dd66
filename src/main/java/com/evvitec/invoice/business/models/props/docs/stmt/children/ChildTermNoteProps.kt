package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

/**
 * This class  is used to keep the terms and notes for an invoice.
 *
 * @param stmt                  The invoice to which the terms and notes constitute to
 * @param stmtId                Invoice's unique id abstracted for ease
 * @param stmtType              The type of the invoice
 * @param terms                 The terms for the invoice
 * @param notes                 The notes for the invoice
 */

data class ChildTermNoteProps(
        val stmt: Invoice,
        val stmtId: String,
        val stmtType: StatementType,
        var terms: String,
        var notes: String
)
