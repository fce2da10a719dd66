/*
 * Owns one instance of each pattern-B helper, handing each of them itself, and produces the
 * receipt HTML by delegating to the bundle.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class ReceiptPatternB {

    val clientDetails = ClientDetails(this)
    val payAmt = PayAmt(this)
    val bundle = Bundle(this)

    fun getReceiptHtml(printData: ReceiptPrintData): String {
        return bundle.getConsolidateViews(printData)
    }

}
