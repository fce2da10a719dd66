/*
 * Builds the client-details block of the pattern-B receipt from the two optional template2 header
 * lines.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ClientDetails(parent: ReceiptPatternB) : HelperChild(parent) {

    fun getClientDetails(printData: ReceiptPrintData): String {

        val sb = StringBuilder()

        val temp2 = printData.template2

        // Each header line is added in its own div only when it is non-empty. If both are empty,
        // putInDivHtml still receives an empty string instead of the method returning nothing.
        if(!StringUtil.isEmpty(temp2.clientH1)) {
            sb.append(putInDiv(temp2.clientH1))
        }

        if(!StringUtil.isEmpty(temp2.paidH2)) {
            sb.append(putInDiv(temp2.paidH2))
        }

        return putInDivHtml(sb.toString(), "client-details")
    }
}
