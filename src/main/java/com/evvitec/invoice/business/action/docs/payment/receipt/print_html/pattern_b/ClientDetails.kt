/*
 * Builds the client-details block from template2: clientH1, then paidH2, each in its own div and
 * skipped when empty. If both are empty, the outer client-details wrapper is still returned with
 * nothing inside.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.StringUtil

class ClientDetails(parent: ReceiptPatternB): HelperChild(parent) {

    fun getClientDetails(printData: ReceiptPrintData): String {
        val sb = StringBuilder()

        val review = printData.template2

        if (!StringUtil.isEmpty(review.clientH1)) {
            sb.append(putInDiv(review.clientH1))
        }

        if (!StringUtil.isEmpty(review.paidH2)) {
            sb.append(putInDiv(review.paidH2))
        }


        return putInDivHtml(sb.toString(), "client-details")
    }


}
