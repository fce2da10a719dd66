/*
 * Builds the body of an invoice text message. It lists the number, then the total, paid and due
 * amounts formatted as currency, then the due date, then the business name if one is set. The
 * result follows the greeting that SmsActions adds.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.sms

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.FormatterUtilCore
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class InvoiceAct(parent: SmsActions):HelperSms(parent) {

    fun getSmsBody(statement: Invoice,dataHolder: DataHolder):String{

        val builder = StringBuilder()
        builder.apply {

            append("Your Invoice : #" + statement.invoiceNo).append(". ")

            append("Total : " +FormatterUtilCore.formatCurrencyByCurrencyCode(statement.invoiceAmt))
                .append(", ")

            append("Paid : " +FormatterUtilCore.formatCurrencyByCurrencyCode(statement.paidAmt))
                .append(", ")

            append("Due Amt : " +FormatterUtilCore.formatCurrencyByCurrencyCode(statement.balanceAmt))
                .append(", ")

            // The due date may be unset, so an empty formatted value falls back to " - " rather
            // than leaving "Due Date : " blank.
            append("Due Date : " +FormatterUtil2.getReadableDate(statement.dueDate)
                .let { if (StringUtil.isEmpty(it)) " - " else it})
                .append(". Thank You. ")

            // Without a business name, the message ends at "Thank You. " with its trailing space.
            if(!StringUtil.isEmpty(dataHolder.busName)) {
                append(dataHolder.busName).append(".")
            }
        }
        return builder.toString()
    }
}
