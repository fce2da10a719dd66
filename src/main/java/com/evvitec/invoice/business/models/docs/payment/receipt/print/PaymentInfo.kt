/*
 * Payment amount, paid date, method and description, all kept as text.
 */
package com.evvitec.invoice.business.models.docs.payment.receipt.print

data class PaymentInfo(

    var amt:String,
    var paidDate:String,
    var method:String,
    var des:String


)
