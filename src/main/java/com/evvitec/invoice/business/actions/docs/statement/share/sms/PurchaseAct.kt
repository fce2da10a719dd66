/*
 * Builds the body of a purchase-record text message. It lists the number, then the total, paid and
 * balance amounts as currency, then the record date, then the business name when one is set.
 * SmsActions places this text after its greeting.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.sms

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.FormatterUtilCore
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PurchaseAct(parent: SmsActions):HelperSms(parent) {

    fun getSmsBody(statement: Invoice,dataHolder: DataHolder):String{
        val builder = StringBuilder()
        builder.apply {
            append("Your Purchase-record : #"+statement.invoiceNo).append(". ")
            // All three amounts use the same currency formatter, each followed by ", ", so the
            // list reads as "Total Amt: X, Paid Amt: Y, Balance Amt: Z, ".
            append("Total Amt: "+FormatterUtilCore.formatCurrencyByCurrencyCode(
                statement.invoiceAmt)).append(", ")
            append("Paid Amt: " +FormatterUtilCore.formatCurrencyByCurrencyCode(
                statement.paidAmt)).append(", ")
            append("Balance Amt: " +FormatterUtilCore.formatCurrencyByCurrencyCode(
                statement.balanceAmt)).append(", ")

            append("Date : "+FormatterUtil2.getReadableDate(statement.invoiceDate))
                .append(". Thank You. ")
            if(!StringUtil.isEmpty(dataHolder.busName)) {
                append(dataHolder.busName).append(".")
            }
        }
        return builder.toString()
    }
}
