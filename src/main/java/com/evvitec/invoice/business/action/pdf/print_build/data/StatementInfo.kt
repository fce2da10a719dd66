/*
 * Fills the statement identification fields and the rows of the info block (label, value and two
 * style strings), which appear near the document header. The number and date rows are always
 * present. A due date row is added for invoices and purchase orders, and a PO number row for
 * invoices and estimates, each only when its value is not empty after formatting or trimming.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.TdRow
import com.evvitec.invoice.business.utilities.StringUtil

class StatementInfo(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendStatementInfo(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        val invoice = statementWrapper.invoice
        printData.apply {
            stmtId = invoice._id
            stmtNo = StringUtil.trim(invoice.invoiceNo)
            statementType = statementWrapper.statementType
            // Inside apply, statementType refers to printData.statementType, which is assigned on
            // the line above, so it must stay before this call.
            stmtInfoList = getStatementInfoList(invoice, statementWrapper.printLabels, statementType)
        }
    }

    /**
     * Row order is number, date, due date, then PO number. For example, an ESTIMATE with a PO
     * number gets three rows, and an INVOICE with both values set gets four.
     */
    private fun getStatementInfoList(invoice: Invoice, printLabels: PrintLabels, statementType: StatementType): List<TdRow> {
        val tdRowList = mutableListOf<TdRow>()
        val stmtNo = StringUtil.trim(invoice.invoiceNo)
        val stmtDate = FormatterAction.getReadableDate(invoice.invoiceDate)
        // statement no. & statement date
        tdRowList.add(TdRow("${printLabels.stmtNo} :", stmtNo, "inv-h", "inv-h"))
        tdRowList.add(TdRow("${printLabels.stmtDate} :", stmtDate, "", ""))
        // due date
        if (listOf(StatementType.INVOICE, StatementType.PO).contains(statementType)) {
            val dueDate = FormatterAction.getReadableDate(invoice.dueDate)
            // The row is skipped when the formatted due date comes back empty, for example when
            // the invoice has no usable due date.
            if (!StringUtil.isEmpty(dueDate)) {
                tdRowList.add(TdRow("${printLabels.dueDate} :", dueDate, "", ""))
            }
        }
        // show po no
        if (listOf(StatementType.INVOICE, StatementType.ESTIMATE).contains(statementType)) {
            val poNo = StringUtil.trim(invoice.poNumber)
            if (!StringUtil.isEmpty(poNo)) {
                tdRowList.add(TdRow("${printLabels.poNo} :", poNo, "", ""))
            }
        }
        return tdRowList
    }
}
