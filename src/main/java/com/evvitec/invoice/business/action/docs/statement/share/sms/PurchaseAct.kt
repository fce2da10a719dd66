/*
 * Builds the purchase-record part of a share or SMS text with the same total, paid and balance
 * layout as the invoice body, but it is dated by the invoice date.
 */
package com.evvitec.invoice.business.action.docs.statement.share.sms

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.StringUtil

class PurchaseAct(parent : SmsActions) : HelperSms(parent) {

    fun getSmsBody(statement: Invoice, dataHolder: DataHolder) : String {

        val msgSb = StringBuilder()

        // The labels read "Total Amt", "Paid Amt" and "Balance Amt"; the date below is appended as
        // returned, without the dash the other bodies use when it is empty.
        msgSb.append("Your Purchase-record : #" + statement.invoiceNo + ". ")

        // total
        msgSb.append("Total Amt: " + FormatterAction.formatCurrencyByCurrencyCode(statement.invoiceAmt) + ", ")

        // paid
        msgSb.append("Paid Amt: " + FormatterAction.formatCurrencyByCurrencyCode(statement.paidAmt) + ", ")

        // balance
        msgSb.append("Balance Amt: " + FormatterAction.formatCurrencyByCurrencyCode(statement.balanceAmt) + ", ")

        // date
        msgSb.append("Date : " + FormatterAction.getReadableDate(statement.invoiceDate) + ". Thank You. ")

        if (!StringUtil.isEmpty(dataHolder.busName)) msgSb.append(dataHolder.busName).append(".")

        return msgSb.toString()
    }

}
