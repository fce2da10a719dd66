/*
 * Builds the client row of the statement as one HTML table row: a bill-to cell, an optional
 * ship-to cell and a cell holding the statement info table, which it gets from the sibling
 * StatementInfo builder through p.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.ArrayUtils

class Client(p: PrintHtmlActions) : HelperChild(p) {

    fun getClientTable(printData: PrintStatementData): String {

        val billTo = getClientAddress(printData)
        // Comes back as an empty string when there is no shipping address, so the row then has two
        // cells instead of three.
        val shipToTd = getShippingAddressTd(printData)
        val itemTable = p.statementInfo.getInfoTable(printData)

        return """
<table class="client-table">
   <tbody>
      <tr>
         <td class="to">$billTo</td>
         $shipToTd
         <td class="inv-details">$itemTable</td>
      </tr>
   </tbody>
</table>
        """.trimIndent()
    }

    private fun getClientAddress(printData: PrintStatementData): String {

        return buildString {
            // The bill-to label heading goes first, then the address lines passed to
            // appendDivWithBr.
            append(putInDiv(printData.customLabels.billTo, "h-md pb-sm"))

            append(appendDivWithBr(printData.clientAddress, "p"))
        }
    }

    private fun getShippingAddressTd(printData: PrintStatementData) : String {
        val shippingAddr = printData.shippingAddress

        if(ArrayUtils.isEmpty(shippingAddr)) {
            return ""
        }

        val divNormal = buildString {
            append(putInDiv(printData.customLabels.shippingAddress, "h-md pb-sm"))

            append(appendDivWithBr(shippingAddr, "p"))
        }

        return putInTdHtml(divNormal, "ship")
    }

}
