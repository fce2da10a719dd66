/*
 * Writes the subject and body of an email that accompanies a purchase record PDF, giving its
 * number and date and signing off with the business name.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.email

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PurchaseAct(parent: EmailActions) : HelperEmail(parent) {
    fun getEmailBody(invoice: Invoice, dataHolder: DataHolder): String {
        val sb = StringBuilder()
        val client = pp.commonDAO.myClientDao.getClient(invoice.clientId)
        // The greeting falls back from contact name to client name to "Hi,".
        var salutation: String? = "Hi,"
        if (client != null) {
            if (!StringUtil.isEmpty(client.contactName)) {
                salutation = "Dear " + client.contactName + ","
            } else if (!StringUtil.isEmpty(client.clientName)) {
                salutation = "Dear " + client.clientName + ","
            }
        }
        // The date line uses the statement's invoiceDate, formatted as a readable date.
        sb.append(salutation)
            .append("\n\n")
            .append("Please find the attached purchase record #" + invoice.invoiceNo + ".\n")
            .append("Date: " + FormatterUtil2.getReadableDate(invoice.invoiceDate))
            .append("\n\n")
            .append("Thank You.\n\n")
            .append("Sincerely,\n")
            .append(StringUtil.trim(dataHolder.busName) + "\n\n")
        // As in PoAct, trimIndent only strips the trailing blank line from the closing double
        // newline, since no line is indented.
        return sb.toString().trimIndent()
    }

    /**
     * Purchase Record: #12 from xxx
     */
    fun getEmailSubject(invoice: Invoice, dataHolder: DataHolder): String {
        // For example, invoiceNo 12 gives "Purchase Record: #12 from" plus the trimmed business
        // name.
        return "Purchase Record: #" + invoice.invoiceNo + " from " +
                StringUtil.trim(dataHolder.busName)
    }
}
