/*
 * Entry point that turns a PrintStatementData into the full statement HTML. It creates one builder
 * per section and gives each this object as p, so builders can call one another through it; Client
 * uses statementInfo this way, and Summary uses signature. getPrintHtml hands all the work to
 * bundle.consolidateView.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.pdf.print_build.html.item_table.ItemTable
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class PrintHtmlActions(context: Context) : SimpleHelperParent(context) {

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


    fun getPrintHtml(printData: PrintStatementData): String {
        return bundle.consolidateView(printData)
    }
}
