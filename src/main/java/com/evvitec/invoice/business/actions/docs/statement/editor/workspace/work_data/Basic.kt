/*
 * Fills the invoice-level part of a WorkspaceData: the invoice, its items read through the shared
 * commonDAO, the statement type and its display name, the aggregated totals and their currency
 * strings. appendBasicDetails is the single entry point and writes all six fields. The private
 * helpers each fetch or derive one value.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.FormattedAmounts
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData
import com.evvitec.invoice.business.utilities.StatementUtil

class Basic(parent: WorkspaceDataActions) :
    HelperChild(parent) {

    fun appendBasicDetails(workspaceData: WorkspaceData, invoice: Invoice) {
        val stmtType = StatementUtil.getStatementType(invoice)
        // The aggregate is computed once and reused for both result and formattedAmounts, so the
        // raw and formatted totals always come from the same calculation.
        val result = getInvoiceResult(invoice)

        workspaceData.invoice = invoice
        workspaceData.itemList = getItemList(invoice)
        workspaceData.stmtType = stmtType
        workspaceData.stmtTypeName = StatementUtil.getStatementTypeName(stmtType)
        workspaceData.result = result
        workspaceData.formattedAmounts = getFormattedAmounts(result)
    }

    /**
     * The DAO result is nullable, and WorkspaceData.itemList stores it as returned, null included.
     */
    private fun getItemList(invoice: Invoice): List<InvoiceItem>? {
        return p.commonDAO.myInvoiceItemDao.getInvoiceItems(invoice._id)
    }

    private fun getInvoiceResult(invoice: Invoice): InvoiceResult {
        val aggregateCalc = p.invoiceCalculator.aggregateCalc
        return aggregateCalc.aggregateInvoiceResult(invoice)
    }

    /**
     * Each string mirrors one InvoiceResult amount under a shorter name, for example disCountAmt
     * becomes discount and invoiceAmt becomes total.
     */
    private fun getFormattedAmounts(result: InvoiceResult): FormattedAmounts {
        return FormattedAmounts().apply {
            subTotal = FormatterUtil2.formatCurrency(result.subTotalAmt)
            discount = FormatterUtil2.formatCurrency(result.disCountAmt)
            tax = FormatterUtil2.formatCurrency(result.taxAmt)
            shipping = FormatterUtil2.formatCurrency(result.shippingAmt)
            total = FormatterUtil2.formatCurrency(result.invoiceAmt)
            paid = FormatterUtil2.formatCurrency(result.paidAmt)
            balanceDue = FormatterUtil2.formatCurrency(result.balanceDue)
        }
    }

}
