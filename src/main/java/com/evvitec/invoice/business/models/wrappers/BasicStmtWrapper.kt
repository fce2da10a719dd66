/*
 * Groups a DataHolder, an Invoice and its StatementType so that all three travel together as one
 * value with read-only properties.
 */
package com.evvitec.invoice.business.models.wrappers

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType

data class BasicStmtWrapper(
    val dataHolder : DataHolder,
    val stmt : Invoice,
    val stmtType : StatementType
)
