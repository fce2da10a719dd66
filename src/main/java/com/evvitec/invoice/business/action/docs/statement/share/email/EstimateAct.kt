/*
 * Builds the email subject and body for an estimate. The body greets the client by contact name,
 * or else by client name, or else with a plain "Hi,". It then gives the trimmed estimate number
 * and the readable date, and ends with the footer from HelperEmail. The subject names the business
 * from the data holder.
 */
package com.evvitec.invoice.business.action.docs.statement.share.email

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.StringUtil

class EstimateAct(parent: EmailActions) : HelperEmail(parent) {

    fun getEmailBody(invoice: Invoice): String {
        val sb = StringBuilder()
        val client = this.pp.commonDAO.myClientDao.getClient(invoice.clientId)
        // When no client is found, the default "Hi," stays. For example, an empty contactName with
        // clientName "North Co" gives "Dear North Co,".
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
        sb.append("Please find the attached estimate. ").append("\n\n")
        sb.append("Estimate No: " + StringUtil.trim(invoice.invoiceNo) + "\n")
        sb.append("Date :  " + FormatterAction.getReadableDate(invoice.invoiceDate)).append("\n\n")

        sb.append(this.emailFooter)
        return sb.toString()
    }

    fun getEmailSubject(invoice: Invoice): String {
        val dataHolder = this.pp.dataHolderActions.dataHolderSafe
        // Unlike the body, this uses invoiceNo untrimmed.
        return "Estimate : #" + invoice.invoiceNo + " from " + StringUtil.getNotNullValue(dataHolder.busName)
    }
}
