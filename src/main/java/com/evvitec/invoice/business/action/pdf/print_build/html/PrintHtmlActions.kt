/*
 * Holds one instance of each section builder; getPrintHtml returns what the bundle's
 * consolidateView makes of the data.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.pdf.print_build.html.item_table.ItemTable
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class PrintHtmlActions(context: Context) : SimpleHelperParent(context) {

    /**
     * Each builder gets this instance while it is still being built, so builders reach siblings
     * such as p.signature only inside their methods. A read in a constructor would see fields
     * declared later still null.
     */
    val bundle = Bundle(this)
    val client = Client(this)
    val from = From(this)
    val statementInfo = StatementInfo(this)
    val shipping = Shipping(this)
    val payInstr = PayInstr(this)
    val summary = Summary(this)
    val itemTable = ItemTable(this)
    val signature = Signature(this)
    val termsDetails = TermsDetails(this)
    val amountInWords = AmountInWords(this)
    val totalQtyInfo = TotalQtyInfo(this)

    fun getPrintHtml(printData: PrintStatementData) : String {
        return bundle.consolidateView(printData)
    }

}
