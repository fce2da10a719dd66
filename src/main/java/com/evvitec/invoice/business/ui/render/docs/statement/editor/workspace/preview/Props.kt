/*
 * Immutable statement id, type and loaded invoice that each HelperChild copies from
 * PreviewSupportActions when it is built.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

data class Props(
  val stmtId: String,
  val stmtType: StatementType,
  val statement: Invoice
)
