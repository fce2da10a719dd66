package com.evvitec.invoice.business.models.docs.statement.filter

import java.io.Serializable

/**
 * Amount bounds as typed by the user; an empty text means that bound is not set. Serializable
 * because Filter travels in Intents.
 */
data class AmountFilter(
    var start: String = "",
    var end: String = ""
) : Serializable
