package com.evvitec.invoice.business.models.docs.statement.filter

import com.evvitec.invoice.business.enums.statement.filter.DurationType
import java.io.Serializable

/**
 * A date filter: a preset durationType, or CUSTOM with start and end in epoch millis (0 = unset).
 * A null durationType means no date filter. Serializable because Filter travels in Intents.
 */
data class DurationFilter(
    var durationType: DurationType? = null,
    var start: Long = 0,
    var end: Long = 0
) : Serializable
