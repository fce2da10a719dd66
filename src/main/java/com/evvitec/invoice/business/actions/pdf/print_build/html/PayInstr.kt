/*
 * Renders the payment instructions from sidePay as one group div per entry, with the key as a
 * heading and v1 as the body. All groups are wrapped in an sc div, and an empty list produces no
 * markup.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class PayInstr(p: PrintHtmlActions) : HelperChild(p) {

    fun getPayInstrDiv(printData: PrintStatementData): String {

        val instruction = printData.sidePay
        return if (ArrayUtils.isEmpty(instruction)) {
            ""
        } else {
            val sb = StringBuilder()
            instruction.forEachIndexed { index, keyValue2 ->
                val k =
                    if (index == 0) "${putInDiv(printData.customLabels.payInstr, "h-a")}" else ""
                sb.append(putInDivHtml("$k${putInDiv(keyValue2.key, "h")}${putInDiv(keyValue2.v1, "")}", "grp page-break"))
            }
            putInDivHtml(sb.toString(), "sc")
        }
    }
}
