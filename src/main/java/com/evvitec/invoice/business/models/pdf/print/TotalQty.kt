/*
 * Title and value strings for a total quantity, both lateinit and needing assignment before
 * reading.
 */
package com.evvitec.invoice.business.models.pdf.print

class TotalQty {
    lateinit var title: String
    lateinit var value: String
}
