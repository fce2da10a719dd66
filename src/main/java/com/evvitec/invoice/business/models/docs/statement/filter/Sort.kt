package com.evvitec.invoice.business.models.docs.statement.filter

/**
 * A statement-list sort choice: sortBy is the column code (1 issued date, 2 due date, ...) and
 * sortType is SortType.ASC or SortType.DESC.
 */
data class Sort(
    var sortBy: Int = 0,
    var sortType: Int = 0
)
