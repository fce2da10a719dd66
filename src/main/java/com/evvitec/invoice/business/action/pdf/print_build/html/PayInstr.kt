/*
 * Builds the payment-instructions section from the sidePay entries, with one group div per entry
 * inside an outer sc div.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.ArrayUtils

class PayInstr(p: PrintHtmlActions) : HelperChild(p) {

    fun getPayInstrDiv(printData: PrintStatementData) : String {
        val sidePayList = printData.sidePay

        if(ArrayUtils.isEmpty(sidePayList)) {
            return ""
        }

        // The counter marks the first entry: with entries A and B, only A's group gets the
        // payInstr heading above its key and v1 value.
        var i = 0
        val subDivList = buildString {
            sidePayList.forEach { item ->
                val divHead = buildString {
                    if(i == 0) {
                        append(putInDiv(printData.customLabels.payInstr, "h-a"))
                    }

                    append(putInDiv(item.key, "h"))
                    append(putInDiv(item.v1, ""))
                }

                append(putInDivHtml(divHead, "grp page-break"))
                i++
            }
        }

        return putInDivHtml(subDivList, "sc")
    }

}
