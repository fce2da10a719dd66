/*
 * Writes edited props back onto the InvoiceItem and normalises its numbers. It saves the item
 * under its statement, copies it to the item bucket when checked, and then saves the statement
 * through statementAction.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.inv_item

import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildItemProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: ChildInvItemController) : HelperChild(parent) {

    fun saveInvoiceItem(props: ChildItemProps) {
        val invoice = p.statementAction.initialize
            .getInvoiceSafe(props.stmtId, props.stmtType)

        val invoiceItem: InvoiceItem = props.invoiceItem
        val qty: String = props.qty
        // A blank quantity is saved as 1, matching the blank shown for quantity 1 in getProps.
        val defaultQty = if (StringUtil.isEmptyStrict(qty)) "1" else qty
        invoiceItem.quantity = BigUtils.getTextDecimal3TrimZeros(defaultQty)
        invoiceItem.unitCost = BigUtils.getTextDecimal3TrimZeros(props.price)
        invoiceItem.description = StringUtil.trim(props.desc)

        invoiceItem.f1 = StringUtil.trim(props.customField1.value)
        invoiceItem.f2 = StringUtil.trim(props.customField2.value)

        // Tax rates and the discount percent go through the four-decimal formatter, the flat
        // discount through the two-decimal one; empty input stays empty text rather than becoming
        // zero.
        invoiceItem.taxRate1 = getPercentScale4(props.txRate1)
        invoiceItem.taxRate2 = getPercentScale4(props.txRate2)
        invoiceItem.taxRate3 = getPercentScale4(props.txRate3)

        invoiceItem.discountPercentage = getPercentScale4(props.disPercent)
        invoiceItem.discountFlatAmt = getPercentScale2NoTrail(props.disFlat)

        // The item is saved under the reloaded invoice's _id, and the statement is saved last,
        // after the item and any bucket copy.
        parent.commonDAO.myInvoiceItemDao.saveInvoiceItem(invoice._id, invoiceItem)

        if (props.checked) {
            parent.commonDAO.myItemBucketDao.copyAndSaveToInvoiceBucket(invoiceItem)
        }

        parent.statementAction.save.saveRegularInvoice(invoice)
    }

    private fun getPercentScale4(percentText: String?): String {
        return if (StringUtil.isEmpty(percentText)) "" else BigUtils.getTextDecimal4TrimZeros(percentText)
    }

    private fun getPercentScale2NoTrail(percentText: String?): String {
        return if (StringUtil.isEmpty(percentText)) "" else BigUtils.getTextDecimal2TrimZeros(percentText)
    }
}
