/*
 * Builds the estimate part of a share or SMS text: number, total, invoice date and the optional
 * business name, appended in a fixed order to a StringBuilder; SmsActions puts the greeting in
 * front.
 */
package com.evvitec.invoice.business.action.docs.statement.share.sms

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.StringUtil

class EstimateAct(parent: SmsActions) : HelperSms(parent) {

    fun getSmsBody(stmt: Invoice, dataHolder: DataHolder): String {

        val msgSb = StringBuilder()

        msgSb.append("Your Estimate : #" + stmt.invoiceNo + ". ")

        // total
        msgSb.append("Total Amount: " + FormatterAction.formatCurrencyByCurrencyCode(stmt.invoiceAmt) + ", ")

        // date
        val dateStr = FormatterAction.getReadableDate(stmt.invoiceDate)
        // An empty formatted date is shown as a dash, giving "Date :  - . Thank You. ".
        msgSb.append("Date : " +  (if (StringUtil.isEmpty(dateStr)) " - " else dateStr) + ". Thank You. ")

        // bus name
        if (!StringUtil.isEmpty(dataHolder.busName)) msgSb.append(dataHolder.busName).append(".")

        return msgSb.toString()
    }

}
