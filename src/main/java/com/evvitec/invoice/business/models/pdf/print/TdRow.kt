/*
 * Immutable data class pairing a label and value with cssLeft and cssRight strings; equality
 * compares all four fields.
 */
package com.evvitec.invoice.business.models.pdf.print

data class TdRow(
    val label: String,
    val value: String,
    val cssLeft: String,
    val cssRight: String
)
