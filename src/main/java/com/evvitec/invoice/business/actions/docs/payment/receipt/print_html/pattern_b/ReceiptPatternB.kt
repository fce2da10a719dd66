/*
 * Entry point for pattern-B receipt HTML, owning the helpers that reach each other through this
 * parent.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b

import android.content.Context
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class ReceiptPatternB(val context: Context) {

    /**
     * Each helper receives this before all fields are set, so helpers may read sibling fields only
     * inside methods, never in their constructors.
     */
    val clientDetails = ClientDetails(this)
    val payAmt = PayAmt(this)
    val bundle = Bundle(this)
    val asset = Asset(this)

    fun getReceiptHtml(printData: ReceiptPrintData): String {
        return bundle.getConsolidateViews(printData)
    }
}
