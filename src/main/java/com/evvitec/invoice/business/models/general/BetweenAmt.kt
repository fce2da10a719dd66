package com.evvitec.invoice.business.models.general

/**
 * An amount range parsed from a filter's text bounds.
 */
data class BetweenAmt(
    var start: Double = 0.0,
    var end: Double = 0.0
)
