/*
 * Picks which receipt layout turns a ReceiptPrintData into an HTML string, and keeps one instance
 * of each layout for reuse across calls.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html

import com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a.ReceiptPatternA
import com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_b.ReceiptPatternB
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class ReceiptHtmlActions {
    private val pattern1 = ReceiptPatternA()
    private val pattern2 = ReceiptPatternB()

    fun getHtml(printData: ReceiptPrintData): String {
        // Only the exact string "2" selects pattern B; any other themeId falls back to pattern A.
        return if (printData.themeId == "2") {
            pattern2.getReceiptHtml(printData)
        } else {
            pattern1.getReceiptHtml(printData)
        }
    }

}
