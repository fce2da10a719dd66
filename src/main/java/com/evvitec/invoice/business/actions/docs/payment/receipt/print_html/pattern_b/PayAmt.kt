/*
 * Builds the pattern-B receipt's payment-amount table and its optional additional-remarks div.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PayAmt(parent: ReceiptPatternB) : HelperChild(parent) {

    fun getPaymentAmt(printData: ReceiptPrintData): String {

        // The label and the amount are two spans in one cell, so only the amount's "amt" class
        // gets the stylesheet's bold weight and 5pt left padding.
        val a1 = putInSpanPlain("Payment Amount:", "")
        val a2 = putInSpanPlain(printData.payment.amt, "amt wb")

        val td = putInTdHtml(a1 + a2, "")

        return putInTable(putInTr(td, ""), "pay-amt")
    }

    fun getRemarks(printData: ReceiptPrintData): String {

        var remarks = ""

        // An empty description yields an empty string instead of a pay-additional div.
        if(!StringUtil.isEmpty(printData.payment.des)) {
            remarks = putInDiv(printData.payment.des, "pay-additional")
        }

        return remarks
    }
}
