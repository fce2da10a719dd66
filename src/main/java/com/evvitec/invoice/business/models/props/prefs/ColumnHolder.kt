/*
 * Pairs a text value with an active flag, both reassignable after creation.
 */
package com.evvitec.invoice.business.models.props.prefs

data class ColumnHolder(var isActive : Boolean, var value: String)
