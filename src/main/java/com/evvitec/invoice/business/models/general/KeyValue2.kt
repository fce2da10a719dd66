package com.evvitec.invoice.business.models.general

/**
 * A label with two texts; v1 is the content and v2 a layout hint such as "linebreak".
 */
data class KeyValue2(
    var key: String? = null,
    var v1: String? = null,
    var v2: String? = null
)
