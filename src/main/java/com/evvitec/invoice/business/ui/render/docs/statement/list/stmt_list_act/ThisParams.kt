/*
 * Holds the statement type read from the launching intent's extras.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import com.evvitec.invoice.business.enums.statement.StatementType

data class ThisParams(
    val statementType: StatementType
)
