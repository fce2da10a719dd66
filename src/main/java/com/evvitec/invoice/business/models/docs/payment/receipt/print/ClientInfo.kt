/*
 * Holds the client's name and optional address lines for a printed receipt.
 */
package com.evvitec.invoice.business.models.docs.payment.receipt.print

data class ClientInfo(

    var name:String,
    var addr:List<String>?,
)
