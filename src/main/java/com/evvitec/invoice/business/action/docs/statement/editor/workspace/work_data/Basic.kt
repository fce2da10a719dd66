/*
 * Fills a WorkspaceData with an invoice's core details: the invoice itself, its items loaded by
 * id, its statement type and type name, the aggregated calculation result, and that result
 * formatted as currency strings. The calculation runs once, and the same InvoiceResult feeds both
 * result and formattedAmounts, so the raw and formatted amounts always agree.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.FormattedAmounts
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData
import com.evvitec.invoice.business.utilities.StatementUtil

class Basic(parent: WorkspaceDataActions) : HelperChild(parent) {

    /**
     * fills the invoice, its items, statement type and amounts into the workspace data
     */
    fun appendBasicDetails(workspaceData: WorkspaceData, invoice: Invoice) {
        // Computed before the apply block because the type is needed twice, as stmtType and to
        // derive stmtTypeName.
        val stmtType = StatementUtil.getStatementType(invoice)
        val invoiceResult: InvoiceResult = getInvoiceResult(invoice)
        workspaceData.apply {
            this.invoice = invoice
            this.itemList = getItemList(invoice)
            this.stmtType = stmtType
            this.stmtTypeName = StatementUtil.getStatementTypeName(stmtType)
            this.result = invoiceResult
            this.formattedAmounts = getFormattedAmounts(invoiceResult)
        }
    }

    /**
     * Items are looked up by the invoice's _id through the parent's shared DAO; a null result is
     * stored as is.
     */
    private fun getItemList(invoice: Invoice): List<InvoiceItem>? {
        val invoiceItemDao = p.commonDAO.myInvoiceItemDao
        return invoiceItemDao.getInvoiceItems(invoice._id)
    }

    private fun getInvoiceResult(invoice: Invoice): InvoiceResult {
        return p.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoice)
    }

    /**
     * Each of the seven amounts is formatted on its own with formatCurrency; for example,
     * disCountAmt fills discount and invoiceAmt fills total.
     */
    private fun getFormattedAmounts(invoiceResult: InvoiceResult): FormattedAmounts {
        val formattedAmount = FormattedAmounts()
        formattedAmount.subTotal = FormatterAction.formatCurrency(invoiceResult.subTotalAmt)
        formattedAmount.discount = FormatterAction.formatCurrency(invoiceResult.disCountAmt)
        formattedAmount.tax = FormatterAction.formatCurrency(invoiceResult.taxAmt)
        formattedAmount.shipping = FormatterAction.formatCurrency(invoiceResult.shippingAmt)
        formattedAmount.total = FormatterAction.formatCurrency(invoiceResult.invoiceAmt)
        formattedAmount.paid = FormatterAction.formatCurrency(invoiceResult.paidAmt)
        formattedAmount.balanceDue = FormatterAction.formatCurrency(invoiceResult.balanceDue)
        return formattedAmount
    }

}
