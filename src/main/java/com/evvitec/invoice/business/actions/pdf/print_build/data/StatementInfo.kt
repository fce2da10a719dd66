/*
 * Copies the statement's id, trimmed number and type into the print data, then builds the rows of
 * its header information table. The rows always start with number and date. Due date and PO number
 * are added only for certain statement types, and only when they have text.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.TdRow
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StatementInfo(parent: PrintBuildActions) : HelperChild(parent) {

    fun appendStatementInfo(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        val invoice: Invoice = statementWrapper.invoice
        printData.stmtId = invoice._id
        printData.stmtNo = StringUtil.trim(invoice.invoiceNo)
        val statementType = statementWrapper.statementType
        printData.statementType = statementType
        val printLabels = statementWrapper.printLabels
        printData.stmtInfoList = getStatementInfoList(invoice, printLabels, statementType)
    }

    //region ----------------------------------- HELPER --------------------------------------
    private fun getStatementInfoList(invoice: Invoice, printLabels: PrintLabels,
                                     statementType: StatementType): MutableList<TdRow> {
        val tdRowList = mutableListOf<TdRow>()
        val invoiceNo = StringUtil.trim(invoice.invoiceNo)
        val invoiceDate = FormatterUtil2.getReadableDate(invoice.invoiceDate)
        // Only the number row gets "inv-h" in both style slots; the other rows pass empty strings.
        tdRowList.add(TdRow(printLabels.stmtNo, invoiceNo, "inv-h", "inv-h"))
        tdRowList.add(TdRow(printLabels.stmtDate, invoiceDate, "", ""))
        // The due date is shown for INVOICE and PO only, and it is skipped when getReadableDate
        // yields an empty string.
        if (statementType in arrayOf(StatementType.INVOICE, StatementType.PO)) {
            val dueDate = FormatterUtil2.getReadableDate(invoice.dueDate)
            if (!StringUtil.isEmpty(dueDate)) {
                tdRowList.add(TdRow(printLabels.dueDate, dueDate, "", ""))
            }
        }
        // The PO number is shown for INVOICE and ESTIMATE. For example, an ESTIMATE with PO number
        // "PO-7" gets three rows, number, date and PO number, and no due date row.
        if (statementType in arrayOf(StatementType.INVOICE, StatementType.ESTIMATE)) {
            val poNumber = StringUtil.trim(invoice.poNumber)
            if (!StringUtil.isEmpty(poNumber)) {
                tdRowList.add(TdRow(printLabels.poNo, poNumber, "", ""))
            }
        }
        return tdRowList
    }
    //endregion ------------------------------------------------------------------------------
}
