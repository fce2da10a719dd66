/*
 * Owns one instance of each pattern A helper and passes itself in as their parent. Rendering
 * always starts at bundle, which pulls from the other helpers.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class ReceiptPatternA {

    val header = Header(this)
    val stmtInfo = StmtInfo(this)
    val bundle = Bundle(this)
    val itemDetails = ItemDetails(this)
    val summary = Summary(this)

    fun getReceiptHtml(printData: ReceiptPrintData):String {
        return bundle.getConsolidateViews(printData)
    }
}
