package com.evvitec.invoice.business.models.props.docs.stmt.children

/**
 * This class is used to keep the custom field row content
 *
 * @param label                 The label of the field
 * @param value                 The value of the field
 * @param isActive              Whether the field is active
 */

data class CustomFieldHolder (
        var isActive: Boolean,
        var label: String,
        var value: String
)
