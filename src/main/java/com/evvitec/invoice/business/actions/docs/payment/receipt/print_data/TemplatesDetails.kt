/*
 * Fills both receipt template sections of ReceiptPrintData from one ReceiptWrapper. Template1 is
 * filled by the parent's templateInfo1 helper, reached through p. Template2 is filled here with a
 * title, an optional client heading and a paid-on heading.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class TemplatesDetails(parent: ReceiptPrintDataActions):HelperChild(parent) {

    fun appendTemplatesData(printData: ReceiptPrintData, wrapper: ReceiptWrapper){
        p.templateInfo1.appendTemplate(printData,wrapper)
        appendTemplate2(printData,wrapper.invoice,wrapper.partialPayment,wrapper.client)
    }


    private fun appendTemplate2(printData: ReceiptPrintData, invoice: Invoice, payment: PartialPayment, client:Client?){
        printData.template2.title = "${StatementUtil.getStatementTypeName(invoice)} #${invoice.invoiceNo}"
        // clientH1 is assigned only when a client exists and its name is non-empty. Otherwise the
        // field keeps whatever value it already had.
        if( client != null && !StringUtil.isEmpty(client.clientName)){
            printData.template2.clientH1 = "For ${client.clientName}"
        }
        // This heading formats the date through DateUtil, while template1 formats its payment date
        // through FormatterUtil2.
        printData.template2.paidH2 = "Paid on ${DateUtil.getReadableDate(payment.paymentDate)}"

    }


}
