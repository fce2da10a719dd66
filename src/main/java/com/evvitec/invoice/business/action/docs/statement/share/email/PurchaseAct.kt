/*
 * Builds the email subject and body for a purchase record. The body is a single concatenated
 * string: a greeting (contact name, then client name, then "Hi,"), the record number and date, and
 * a sign-off. The sign-off writes the trimmed business name inline rather than using HelperEmail's
 * footer.
 */
package com.evvitec.invoice.business.action.docs.statement.share.email

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.StringUtil

class PurchaseAct(parent: EmailActions) : HelperEmail(parent) {

    fun getEmailBody(invoice: Invoice, dataHolder: DataHolder): String {
        val client = this.pp.commonDAO.myClientDao.getClient(invoice.clientId)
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
        // trimIndent removes no indent, since the greeting starts at column zero. It only drops
        // the last of the trailing blank lines, so the body ends with one newline.
        return (clientName + "\n\nPlease find the attached purchase record #" + invoice.invoiceNo + ".\nDate: "
                + FormatterAction.getReadableDate(invoice.invoiceDate)
                + "\n\nThank You.\n\nSincerely,\n" + StringUtil.trim(dataHolder.busName) + "\n\n").trimIndent()
    }

    fun getEmailSubject(invoice: Invoice, dataHolder: DataHolder): String {
        return "Purchase Record: #" + invoice.invoiceNo + " from " + StringUtil.trim(dataHolder.busName)
    }
}
