/*
 * Holds discount input for one statement: the Invoice, its id, type and new flag stay fixed, while
 * mode, amount type and amount can change.
 */
package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.discount.DiscAmtType
import com.evvitec.invoice.business.enums.statement.discount.DiscountMode

data class ChildDiscountProps(
  val stmt: Invoice,
  val stmtId: String,
  val stmtType: StatementType,
  val isNew: Boolean,
  var discMode: DiscountMode,
  var discAmtType: DiscAmtType,
  var amt: String
)
