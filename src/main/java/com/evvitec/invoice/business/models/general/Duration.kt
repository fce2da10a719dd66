package com.evvitec.invoice.business.models.general

/**
 * A time range in epoch millis; DurationAction fills it, and 0 means unset.
 */
data class Duration(
    var startTime: Long = 0,
    var endTime: Long = 0
)
