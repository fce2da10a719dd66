/*
 * Holds the issuing company's name, logo string and optional address lines.
 */
package com.evvitec.invoice.business.models.docs.payment.receipt.print

data class FromDetails(

    var company:String,
    var logo:String,
    var addr:List<String>?
)
