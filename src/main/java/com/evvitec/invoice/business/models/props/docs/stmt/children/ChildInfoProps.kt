/*
 * Holds editable header fields for a statement: its number, two Long dates, a hint and the label
 * shown for each, next to the fixed Invoice identity.
 */
package com.evvitec.invoice.business.models.props.docs.stmt.children

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

data class ChildInfoProps(
  val stmt: Invoice,
  val stmtId: String,
  val stmtType: StatementType,
  val isNew: Boolean,
  var stmtNo: String,
  var date1: Long,
  var date2: Long,
  var stmtHint: String,
  var stmtNoLabel: String,
  var date1Label: String,
  var date2Label: String
) {
  var additionalLayout: Boolean = false
  var inv2Layout: Boolean = false
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, whatever
   * inv2Layout holds.
   */
  lateinit var inv2Num: String
  var po2Layout: Boolean = false
  lateinit var po2Num: String
}
