/*
 * Pairs a CommonColumn with an integer type; both can be reassigned.
 */
package com.evvitec.invoice.business.models.general

import com.evvitec.invoice.business.enums.statement.CommonColumn

data class SortItem(
    var column: CommonColumn,
    var type: Int
)
