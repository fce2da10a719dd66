/*
 * Seven immutable boolean flags; as a data class, its equality and copy cover all seven.
 */
package com.evvitec.invoice.business.models.pdf.print

data class ItemTableShow(
    val slNo: Boolean,
    val itemDiscount: Boolean,
    val customF1: Boolean,
    val customF2: Boolean,
    val tax1: Boolean,
    val tax2: Boolean,
    val tax3: Boolean,
)
