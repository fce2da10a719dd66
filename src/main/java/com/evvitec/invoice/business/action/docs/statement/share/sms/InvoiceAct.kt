/*
 * Builds the invoice part of a share or SMS text: number, total, paid, balance and due date, then
 * the business name when it is set. Each amount goes through the same currency formatter and ends
 * with ", "; SmsActions adds the greeting in front.
 */
package com.evvitec.invoice.business.action.docs.statement.share.sms

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.StringUtil

class InvoiceAct(parent : SmsActions) : HelperSms(parent) {

    fun getSmsBody(statement: Invoice, dataHolder: DataHolder): String {

        val msgSb = StringBuilder()

        msgSb.append("Your Invoice : #" + statement.invoiceNo + ". ")

        // total
        msgSb.append("Total : " + FormatterAction.formatCurrencyByCurrencyCode(statement.invoiceAmt) + ", ")

        // paid
        msgSb.append("Paid : " + FormatterAction.formatCurrencyByCurrencyCode(statement.paidAmt) + ", ")

        // balance
        msgSb.append("Due Amt : " + FormatterAction.formatCurrencyByCurrencyCode(statement.balanceAmt) + ", ")

        // date
        val dateStr = FormatterAction.getReadableDate(statement.dueDate)
        // This uses the due date, not the invoice date, and an empty formatted date becomes a
        // dash.
        msgSb.append("Due Date : " +  (if (StringUtil.isEmpty(dateStr)) " - " else dateStr) + ". Thank You. ")

        // bus name
        if (!StringUtil.isEmpty(dataHolder.busName)) msgSb.append(dataHolder.busName).append(".")

        return msgSb.toString()
    }

}
