/*
 * Builds the sender's logo and address fragments and the client's "To:" box for the pattern A
 * header, each returning an empty string when its data is absent.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.FileUtil

class Header(parent: ReceiptPatternA) : HelperChild(parent) {


    fun getLogo(printData: ReceiptPrintData): String {
        // If the logo file check fails, no image markup is produced and the header's third column
        // stays empty.
        if (!FileUtil.checkFileExist(printData.from.logo)) {
            return ""
        }
        val img = getImageDivHtml(printData.from.logo, "")
        return putInDivHtml(img, "logo")
    }


    fun getFromAddress(printData: ReceiptPrintData): String {
        return appendDivWithBr(printData.from.addr, "p")
    }


    fun getClientBox(printData: ReceiptPrintData): String {
        // With no client there is no box at all, not even the To: label.
        if (printData.client == null) {
            return ""
        }

        val header = putInDiv("To:", "h")
        val name = putInDiv(printData.client!!.name, "")
        val address = appendDivWithBr(printData.client!!.addr, "p")

        return putInDivHtml(header + name + address, "addr")
    }
}
