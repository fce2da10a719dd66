/*
 * Writes the subject and body of an email that accompanies a purchase order PDF, signed off with
 * the business name rather than the shared footer.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.email

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PoAct(parent: EmailActions) : HelperEmail(parent) {
    fun getEmailBody(invoice: Invoice, dataHolder: DataHolder): String {
        val sb = StringBuilder()
        val client = pp.commonDAO.myClientDao.getClient(invoice.clientId)
        // The greeting falls back from contact name to client name to "Hi,".
        var salutation = "Hi,"
        if (client != null) {
            if (!StringUtil.isEmpty(client.contactName)) {
                salutation = "Dear " + client.contactName + ","
            } else if (!StringUtil.isEmpty(client.clientName)) {
                salutation = "Dear " + client.clientName + ","
            }
        }
        sb
            .append("$salutation\n\n")
            .append("Please find the attached purchase order ${"#"}${invoice.invoiceNo}.\n")
            .append("Please send the confirmation that this order has been received and ship quickly as possible.\n\n")
            .append("Thank You.\n\n")
            .append("Sincerely,\n")
            .append(StringUtil.trim(dataHolder.busName) + "\n\n")
        // trimIndent drops the trailing blank line left by the final double newline; every other
        // line starts unindented, so nothing else is removed.
        return sb.toString().trimIndent()
    }

    /**
     * Purchase order: #12 from xxx
     */
    fun getEmailSubject(invoice: Invoice, dataHolder: DataHolder): String {
        // For example, invoiceNo 12 gives "Purchase order: #12 from" plus the trimmed business
        // name.
        return "Purchase order: #" + invoice.invoiceNo + " from " +
                StringUtil.trim(dataHolder.busName)
    }
}
