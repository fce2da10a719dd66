/*
 * Row of five strings, c1 to c5, each lateinit and needing assignment before reading.
 */
package com.evvitec.invoice.business.models.pdf.print

class ShipRow {
    lateinit var c1: String
    lateinit var c2: String
    lateinit var c3: String
    lateinit var c4: String
    lateinit var c5: String
}
