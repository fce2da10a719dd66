/*
 * Chooses which HTML layout renders a receipt, based on the theme id stored in the print data.
 * Both renderers are created once with this object and reused on every call.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html

import android.content.Context

import com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_a.ReceiptPatternA
import com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b.ReceiptPatternB
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class ReceiptHtmlActions(val context: Context) {

    private val pattern1 = ReceiptPatternA()
    private val pattern2 = ReceiptPatternB(context)


    fun getHtml(printData: ReceiptPrintData):String {
        // Only the exact string "2" selects pattern B. Any other theme id falls back to pattern A.
        return if(printData.themeId == "2"){
            pattern2.getReceiptHtml(printData)
        }else{
            pattern1.getReceiptHtml(printData)
        }
    }

}
