/*
 * Builds the email subject and body for an invoice. The body uses the same greeting choice as the
 * other builders. It then lists the trimmed number, the invoice date, balanceAmt formatted as
 * currency under "Amount Due", and the due date, and closes with HelperEmail's footer. The subject
 * uses the trimmed business name from the data holder passed in.
 */
package com.evvitec.invoice.business.action.docs.statement.share.email

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.StringUtil

class InvoiceAct(parent: EmailActions) : HelperEmail(parent) {

    fun getEmailBody(invoice: Invoice): String {
        val sb = StringBuilder()
        val client = this.pp.commonDAO.myClientDao.getClient(invoice.clientId)
        // With no client, the greeting is "Hi,". Otherwise the contact name is preferred, then the
        // client name, then "Hi," again when both are empty.
        var clientName: String? = "Hi,"
        if (client != null) {
            clientName = if (!StringUtil.isEmpty(client.contactName)) {
                "Dear " + client.contactName + ","
            } else if (!StringUtil.isEmpty(client.clientName)) {
                "Dear " + client.clientName + ","
            } else {
                "Hi,"
            }
        }
        sb.append(clientName + "\n\n")
        sb.append("Thank you for the opportunity to provide the following service(s) to you:").append("\n\n")
        sb.append("Please find your attached invoice. We appreciate your prompt payment.").append("\n\n")
        sb.append("Invoice Number: " + StringUtil.trim(invoice.invoiceNo) + "\n")
        sb.append("Invoice Date : " + FormatterAction.getReadableDate(invoice.invoiceDate) + "\n")
        sb.append("Amount Due : " + FormatterAction.formatCurrency(invoice.balanceAmt) + "\n")
        val readableDate = FormatterAction.getReadableDate(invoice.dueDate)
        // An empty formatted due date prints "Not Specified" in its place, so the line is never
        // left blank.
        sb.append("Due Date : " + (if (StringUtil.isEmpty(readableDate)) "Not Specified" else readableDate) + "\n\n")
        sb.append(this.emailFooter)
        return sb.toString()
    }

    fun getEmailSubject(invoice: Invoice, dataHolder: DataHolder): String {
        // Here the business name is trimmed, whereas the footer appended to the body uses it
        // untrimmed.
        return "Invoice : #" + invoice.invoiceNo + " from " + StringUtil.trim(dataHolder.busName)
    }
}
