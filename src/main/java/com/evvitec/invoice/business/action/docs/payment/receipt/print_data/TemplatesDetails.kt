/*
 * Fills both receipt templates. Template 1 is delegated to TemplateInfo1's appendTemplate, and
 * template 2 is built here with a title, an optional client heading and a paid-on line.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

class TemplatesDetails(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendTemplatesData(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        p.templateInfo1.appendTemplate(printData, wrapper)
        appendTemplate2(printData, wrapper.invoice, wrapper.partialPayment, wrapper.client)
    }

    private fun appendTemplate2(
        printData: ReceiptPrintData,
        stmt: Invoice,
        payment: PartialPayment,
        client: Client?
    ) {
        val stmtNo = stmt.invoiceNo
        // With type name "Invoice" and number 42, the title is "Invoice #42".
        printData.template2.title = "${StatementUtil.getStatementTypeName(stmt)} #$stmtNo"

        // clientH1 is set only when a client exists and has a non-empty name; otherwise it keeps
        // its default.
        if (client != null && !StringUtil.isEmpty(client.clientName)) {
            printData.template2.clientH1 = "For ${client.clientName}"
        }

        // This date is formatted with DateUtil.getReadableDate, whereas template 1 and the payment
        // block use FormatterAction.getReadableDate.
        printData.template2.paidH2 = "Paid on ${DateUtil.getReadableDate(payment.paymentDate)}"
    }
}
