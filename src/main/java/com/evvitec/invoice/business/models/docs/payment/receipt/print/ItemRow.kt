/*
 * One item row on a receipt; every column, quantity and amounts included, is plain text.
 */
package com.evvitec.invoice.business.models.docs.payment.receipt.print

data class ItemRow(

    val des:String,
    val remarks:String,
    val qty:String,
    val rate:String,
    val amt:String
)
