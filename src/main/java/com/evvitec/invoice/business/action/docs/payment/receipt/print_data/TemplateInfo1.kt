/*
 * Builds template 1 of the receipt: a key-value info block, a fixed column header, one item row
 * for the payment, the amount in words and a one-entry total. Every value comes from the wrapper's
 * invoice and partial payment. Amounts are formatted as currency and dates as readable text
 * through FormatterAction.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.action.docs.payment.PaymentUtil
import com.evvitec.invoice.business.action.general.AmtWordAction
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ItemRow
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.StatementUtil

class TemplateInfo1(parent: ReceiptPrintDataActions) : HelperChild(parent) {

    fun appendTemplate(printData: ReceiptPrintData, wrapper: ReceiptWrapper) {
        printData.template1.infoList = getInfoList(wrapper)
        printData.template1.itemHeader = getItemHeader()
        printData.template1.itemList = getItemList(wrapper)
        printData.template1.amtWords = getAmtWords(wrapper.partialPayment)
        printData.template1.summary = getSummary(wrapper)
    }

    /**
     * Adds four rows in a fixed order: payment date, statement number, billing reference and
     * payment method. The statement label uses the type name, so a type name of "Invoice" gives
     * "Invoice No.".
     */
    private fun getInfoList(wrapper: ReceiptWrapper): MutableList<KeyValue> {
        val list = mutableListOf<KeyValue>()
        val stmt = wrapper.invoice
        val payment = wrapper.partialPayment
        list.add(
            KeyValue(
                label = "Payment Date",
                value = FormatterAction.getReadableDate(payment.paymentDate)
            )
        )
        list.add(
            KeyValue(
                label = StatementUtil.getStatementTypeName(stmt) + " No.",
                value = stmt.invoiceNo
            )
        )
        // This repeats the createdDate value that StmtInfo uses as the receipt number, prefixed
        // with "" so it becomes a string.
        list.add(
            KeyValue(
                label = "Billing Ref",
                value = "" + payment.createdDate
            )
        )
        list.add(
            KeyValue(
                label = "Payment Method",
                value = PaymentUtil.getPaymentMethodDisplayName(payment.method, payment.othersDes)
            )
        )
        return list
    }

    /**
     * descr2 is blank, so the second description column has no heading.
     */
    private fun getItemHeader(): ItemRow {
        return ItemRow(
            descr1 = "Description",
            descr2 = "",
            qty = "Qty",
            rate = "Rate",
            amount = "Amount"
        )
    }

    /**
     * Builds exactly one row with qty "1", and both rate and amount set to the paid amount. For
     * example, type name "Invoice" with number 42 gives "Invoice #42". A null payment description
     * becomes "".
     */
    private fun getItemList(wrapper: ReceiptWrapper): MutableList<ItemRow> {
        val stmt = wrapper.invoice
        val payment = wrapper.partialPayment
        val list = mutableListOf<ItemRow>()
        list.add(
            ItemRow(
                descr1 = StatementUtil.getStatementTypeName(stmt) + " #" + stmt.invoiceNo,
                descr2 = payment.description ?: "",
                qty = "1",
                rate = FormatterAction.formatCurrency(payment.paidAmt),
                amount = FormatterAction.formatCurrency(payment.paidAmt)
            )
        )
        return list
    }

    /**
     * The single total equals the paid amount, so it matches the one item row.
     */
    private fun getSummary(wrapper: ReceiptWrapper): MutableList<KeyValue> {
        val pp = wrapper.partialPayment
        val list = mutableListOf<KeyValue>()

        list.add(
            KeyValue(
                label = "Total",
                value = FormatterAction.formatCurrency(pp.paidAmt)
            )
        )
        return list
    }

    /**
     * The label is fixed as "Amount". The words text comes from AmtWordAction for the paid amount.
     */
    private fun getAmtWords(payment: PartialPayment): KeyValue {
        val amt = payment.paidAmt
        val amtWordAction = AmtWordAction.getAmountWordStr(amt, p.dataHolder)
        return KeyValue("Amount", amtWordAction)
    }
}
