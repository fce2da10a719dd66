/*
 * Mutable holder pairing an Invoice with its id, StatementType and whether it has been saved.
 */
package com.evvitec.invoice.business.models.props.docs.stmt

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

data class StatementEditorProps(
  var stmtId: String,
  var statement: Invoice,
  var stmtType: StatementType,
  var isSaved: Boolean)
