/*
 * Builds the body of an estimate text message from the statement's number, total amount and date,
 * ending with the business name when one is set. SmsActions puts its greeting in front of this
 * text.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.sms

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.FormatterUtilCore
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class EstimateAct(parent: SmsActions):HelperSms(parent) {

    fun getSmsBody(stmt: Invoice,dataHolder: DataHolder):String{
        val builder = StringBuilder()
        builder.apply {

            append("Your Estimate : #"+stmt.invoiceNo).append(". ")
            append("Total Amount: "+
                    FormatterUtilCore.formatCurrencyByCurrencyCode(
                        stmt.invoiceAmt)).append(", ")

            // An empty formatted date is replaced by " - ", so the label is never left blank
            // before the closing thanks.
            append("Date : "+FormatterUtil2.getReadableDate(stmt.invoiceDate)
                .let { if(StringUtil.isEmpty(it)) " - " else it}).append(". Thank You. ")

            if(!StringUtil.isEmpty(dataHolder.busName)) {
                append(dataHolder.busName).append(".")
            }
        }
        return builder.toString()
    }
}
