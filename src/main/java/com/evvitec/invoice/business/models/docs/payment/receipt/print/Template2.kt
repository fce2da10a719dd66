/*
 * Title and two heading strings for a second receipt layout, all empty by default.
 */
package com.evvitec.invoice.business.models.docs.payment.receipt.print

class Template2 {

    var title = ""
    var clientH1 = ""
    var paidH2 = ""
}
