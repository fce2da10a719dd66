/*
 * Data class wrapping one mutable isLocked flag.
 */
package com.evvitec.invoice.business.models.props.prefs

/**
 * Generated equals and copy depend only on isLocked.
 */
data class PrefSecurityProps(
    var isLocked: Boolean
)
