/*
 * Writes the subject and greeting-style body of an email that accompanies an estimate PDF, using
 * the client record and the business name from the data holder.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.email

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class EstimateAct(parent: EmailActions) : HelperEmail(parent) {
        fun getEmailBody(invoice: Invoice): String {
        val sb = StringBuilder()
        val client = pp.commonDAO.myClientDao.getClient(invoice.clientId)
        // The greeting prefers the client's contact name, then the client name, and falls back to
        // "Hi," when the client is missing or both names are empty.
        var salutation: String? = "Hi,"
        if (client != null) {
            if (!StringUtil.isEmpty(client.contactName)) {
                salutation = "Dear " + client.contactName + ","
            } else if (!StringUtil.isEmpty(client.clientName)) {
                salutation = "Dear " + client.clientName + ","
            }
        }
        sb.append(salutation).append("\n\n")
            .append("Thank you for the opportunity to provide the following service(s) to you:\n\n")
            .append("Please find the attached estimate. \n\n")
            .append("Estimate No: " + StringUtil.trim(invoice.invoiceNo) + "\n")
            .append("Date :  " + FormatterUtil2.getReadableDate(invoice.invoiceDate))
            .append("\n\n")
            .append(emailFooter)
        return sb.toString()
    }

    /**
     * Estimate : #12 from xxx
     */
    fun getEmailSubject(invoice: Invoice): String {
        // Reads the data holder itself instead of taking one as a parameter; the name passes
        // through getNotNullValue rather than trim.
        val dataHolder = pp.dataHolderActions.dataHolderSafe
        return "Estimate : #" + invoice.invoiceNo + " from " +
                StringUtil.getNotNullValue(dataHolder.busName)
    }



}
