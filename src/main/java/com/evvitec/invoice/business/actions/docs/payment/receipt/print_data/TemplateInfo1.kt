/*
 * Builds the template1 section of a receipt's print data from the invoice and partial payment in a
 * ReceiptWrapper. appendTemplate is the entry point. It calls one private builder per field and
 * assigns each fresh result onto printData.template1, so it overwrites any earlier content. Every
 * amount shown (item rate, item amount, total and the amount in words) comes from the payment's
 * paidAmt, not from invoice totals.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.payment.PaymentUtil
import com.evvitec.invoice.business.actions.general.AmtWordAction
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ItemRow
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.StatementUtil

class TemplateInfo1(parent: ReceiptPrintDataActions):HelperChild(parent) {


    fun appendTemplate(printData: ReceiptPrintData,wrapper:ReceiptWrapper){

        printData.template1.infoList = getInfoList(wrapper)
        printData.template1.itemHeader = getItemHeader()
        printData.template1.itemList = getItemList(wrapper)
        printData.template1.amtWords = getAmtWords(wrapper.partialPayment)
        printData.template1.summary = getSummary(wrapper)
    }


    // info
    private fun getInfoList(wrapper: ReceiptWrapper):List<KeyValue>{
        val list = arrayListOf<KeyValue>()
        val invoice = wrapper.invoice
        val payment = wrapper.partialPayment
        val paymentDate = FormatterUtil2.getReadableDate(payment.paymentDate)
        list.add(KeyValue("Payment Date",paymentDate))
        list.add(KeyValue("${StatementUtil.getStatementTypeName(invoice)} No.",invoice.invoiceNo))
        list.add(KeyValue("Billing Ref","${payment.createdDate}"))
        val paymentMethod = PaymentUtil.getPaymentMethodDisplayName(payment.method,payment.othersDes)
        list.add(KeyValue("Payment Method",paymentMethod))
        return list
    }

    // item
    private fun getItemHeader():ItemRow{
        return ItemRow("Description","","Qty","Rate","Amount")
    }
    private fun getItemList(wrapper: ReceiptWrapper):List<ItemRow>{
        val invoice = wrapper.invoice
        val payment = wrapper.partialPayment
        val list = arrayListOf<ItemRow>()
        // A single line item stands for the whole payment: quantity is fixed at "1" and rate
        // equals amount. For example, paidAmt 250 gives rate 250 and amount 250, so quantity times
        // rate still matches.
        list.add(ItemRow("${StatementUtil.getStatementTypeName(invoice)} #${invoice.invoiceNo}",
            "${payment.description}","1",FormatterUtil2.formatCurrency(payment.paidAmt),FormatterUtil2.formatCurrency(payment.paidAmt)))
        return list
    }

    // Summary
    private fun getSummary(wrapper: ReceiptWrapper): List<KeyValue> {
        val payment = wrapper.partialPayment

        val list = arrayListOf<KeyValue>();

        // The summary has only a Total row, and it repeats the paid amount. It therefore always
        // agrees with the single item row above.
        list.add(KeyValue("Total",FormatterUtil2.formatCurrency(payment.paidAmt)))
        return list
    }

    private fun getAmtWords(payment: PartialPayment):KeyValue{
        val totalDue = payment.paidAmt
        // The words are built from the paid amount, whatever the local name says. p.dataHolder is
        // passed through unchanged.
        val amtWord = AmtWordAction.getAmountWordStr(totalDue,p.dataHolder)
        return KeyValue("Amount",amtWord)
    }


}
