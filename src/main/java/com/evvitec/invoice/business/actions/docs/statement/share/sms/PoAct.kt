/*
 * Builds the body of a purchase-order text message. It lists the number, total amount, order date
 * and expected delivery date, then the business name if set. It is appended after the greeting
 * built in SmsActions.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.sms

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.FormatterUtilCore
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PoAct(parent: SmsActions):HelperSms(parent) {


    fun getSmsBody(statement: Invoice,dataHolder: DataHolder):String{
        val builder = StringBuilder()
        builder.apply {

            append("Your Purchase order : #"+statement.invoiceNo).append(". ")

            append("Total Amt: "+FormatterUtilCore.
            formatCurrencyByCurrencyCode(statement.invoiceAmt)).append(", ")

            append("Date: " +FormatterUtil2.getReadableDate(statement.invoiceDate))
                .append(", ")

            // The expected delivery comes from dueDate; when that formats to empty, " - " is shown
            // in its place.
            append("Expected delivery : "+ FormatterUtil2.getReadableDate(statement.dueDate)
                .let { if (StringUtil.isEmpty(it)) " - " else it })
                .append(". Thank You. ")

            // The business name and its closing period are added only when the name is non-empty.
            if(!StringUtil.isEmpty(dataHolder.busName)) {
                append(dataHolder.busName).append(".")
            }
        }
        return builder.toString()
    }
}
