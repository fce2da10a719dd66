package com.evvitec.invoice.business.models.general

/**
 * A label and its text, as printed side by side (terms, receipt info rows, tax cells).
 */
data class KeyValue(
    var key: String?,
    var value: String?
)
