/*
 * Writes the subject and body of an email that accompanies an invoice PDF, listing its number,
 * dates and the amount due.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.email

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class InvoiceAct(parent: EmailActions) : HelperEmail(parent) {
    fun getEmailBody(invoice: Invoice): String {
        val sb = StringBuilder()
        val client = pp.commonDAO.myClientDao.getClient(
            invoice.clientId
        )
        // Same greeting rule as the other helpers: contact name first, then client name, else
        // "Hi,".
        var salutation: String? = "Hi,"
        if (client != null) {
            if (!StringUtil.isEmpty(client.contactName)) {
                salutation = "Dear " + client.contactName + ","
            } else if (!StringUtil.isEmpty(client.clientName)) {
                salutation = "Dear " + client.clientName + ","
            }
        }
        // Amount Due shows balanceAmt formatted as currency, not any other total on the invoice.
        sb.append(salutation)
            .append("\n\n")
            .append("Thank you for the opportunity to provide the following service(s) to you:\n\n")
            .append("Please find your attached invoice. We appreciate your prompt payment.\n\n")
            .append("Invoice Number: " + StringUtil.trim(invoice.invoiceNo) + "\n")
            .append("Invoice Date : " + FormatterUtil2.getReadableDate(invoice.invoiceDate) + "\n")
            .append("Amount Due : " + FormatterUtil2.formatCurrency(invoice.balanceAmt) + "\n")
        val readableDueDate = FormatterUtil2.getReadableDate(invoice.dueDate)
        // An empty readable due date prints "Due Date : Not Specified" rather than leaving the
        // value blank.
        sb.append("Due Date : " + (if (StringUtil.isEmpty(readableDueDate)) "Not Specified" else readableDueDate) + "\n\n")
            .append(emailFooter)
        return sb.toString()
    }

    /**
     * Unlike the estimate subject, the business name comes from the passed data holder and is
     * trimmed, e.g. invoiceNo 12 gives "Invoice : #12 from" followed by the name.
     */
    fun getEmailSubject(invoice: Invoice, dataHolder: DataHolder): String {
        return "Invoice : #" + invoice.invoiceNo + " from " +
                StringUtil.trim(dataHolder.busName)
    }


}
