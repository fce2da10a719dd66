/*
 * Four lateinit label strings, each of which must be assigned before it is read.
 */
package com.evvitec.invoice.business.models.pdf.print

class CustomLabels {
    lateinit var letterHead: String
    lateinit var billTo: String
    lateinit var shippingAddress: String
    lateinit var payInstr: String
}
