/*
 * Holds paging and selection state for a list of one StatementType.
 */
package com.evvitec.invoice.business.models.props.docs.stmt

import com.evvitec.invoice.business.enums.statement.StatementType

data class StatementListProps(
  val statementType: StatementType,
  var statusFlag: Int,
  var pageNo: Int) {
  /**
   * Body properties such as this and selectedIds are left out of equals, hashCode, toString and
   * copy.
   */
  var goToTop: Boolean = false
  var selectedIds: ArrayList<String> = arrayListOf()
}
