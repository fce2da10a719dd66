/*
 * Values for one item row: strings plus three KeyValue tax entries. Every property is lateinit, so
 * reading any unassigned one throws UninitializedPropertyAccessException.
 */
package com.evvitec.invoice.business.models.pdf.print

import com.evvitec.invoice.business.models.general.KeyValue

class ItemRow {
    lateinit var sl: String
    lateinit var description: String
    lateinit var discount: String
    lateinit var qty: String
    lateinit var price: String
    lateinit var tax1: KeyValue
    lateinit var tax2: KeyValue
    lateinit var tax3: KeyValue
    lateinit var amount: String
    lateinit var f1: String
    lateinit var f2: String
}
