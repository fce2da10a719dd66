package com.evvitec.invoice.business.models.general

/**
 * A date range in epoch millis, such as a bill's start and end.
 */
data class BetweenDate(
    var startDate: Long = 0,
    var endDate: Long = 0
)
