/*
 * Owns one instance of each pattern A section builder and renders a receipt through Bundle, which
 * reaches the other builders back through this object.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class ReceiptPatternA {
    val header = Header(this)
    val stmtInfo = StmtInfo(this)
    val bundle = Bundle(this)
    val itemDetails = ItemDetails(this)
    val summary = Summary(this)

    fun getReceiptHtml(printData: ReceiptPrintData): String {
        return bundle.getConsolidateViews(printData)
    }

}
