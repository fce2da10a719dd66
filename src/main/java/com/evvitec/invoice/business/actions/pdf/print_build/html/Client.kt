/*
 * Builds the client row of the statement as one HTML table row. The row holds the bill-to block,
 * an optional ship-to cell, and the statement info table, which is fetched from the shared
 * PrintHtmlActions through p. Each part is a string of HTML made with the inherited div and cell
 * helpers, then spliced into a raw string template.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class Client(p: PrintHtmlActions) : HelperChild(p) {

    fun getClientTable(printData: PrintStatementData): String {
        val s = """
<table class="client-table">
   <tbody>
      <tr>
         <td class="to">${getClientAddress(printData)}</td>
         ${getShippingAddressTd(printData)}
         <td class="inv-details">${p.statementInfo.getInfoTable(printData)}</td>
      </tr>
   </tbody>
</table>
        """.trimIndent()
        return s
    }

    private fun getClientAddress(printData: PrintStatementData): String {
        val label = putInDiv(printData.customLabels.billTo, "h-md pb-sm")
        val address = appendDivWithBr(printData.clientAddress, "p")
        return label + address
    }

    /**
     * Returns either a whole td or an empty string. When the shipping address list is empty, the
     * row therefore has only two cells instead of an empty third one.
     */
    private fun getShippingAddressTd(printData: PrintStatementData): String {
        val shipping = printData.shippingAddress
        return if (ArrayUtils.isEmpty(shipping)) {
            ""
        } else {
            val label = printData.customLabels.shippingAddress
            val s = putInTdHtml(putInDiv(label, "h-md pb-sm") + appendDivWithBr(shipping, "p"), "ship")
            s
        }
    }

}
