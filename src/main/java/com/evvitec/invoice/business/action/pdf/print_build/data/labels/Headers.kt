/*
 * Sets the four statement-type-specific captions on PrintLabels: header, stmtNo, stmtDate and
 * dueDate. The caller chooses one method per statement type, and each method overwrites all four
 * fields. Each caption comes from its own DataHolder setting with an English default.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data.labels

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels

class Headers(parent: LabelAction) : HelperChild(parent) {
    fun appendInvHeaders(printLabels: PrintLabels, dataHolder: DataHolder) {
        printLabels.header = buildLabel(dataHolder.labelInvoiceHeader, "INVOICE")
        printLabels.stmtNo = buildLabel(dataHolder.labelInvoiceNo, "Invoice No")
        printLabels.stmtDate = buildLabel(dataHolder.labelInvoiceDate, "Invoice Date")
        printLabels.dueDate = buildLabel(dataHolder.labelDueDate, "Due Date")
    }

    fun appendEstHeaders(printLabels: PrintLabels, dataHolder: DataHolder) {
        printLabels.header = buildLabel(dataHolder.labelEstHeader, "ESTIMATE")
        printLabels.stmtNo = buildLabel(dataHolder.labelEstNo, "Est No")
        printLabels.stmtDate = buildLabel(dataHolder.labelEstDate, "Date")
        // An empty string is assigned directly, bypassing buildLabel, so estimates never get a
        // due-date caption, whatever the user has set.
        printLabels.dueDate = ""
    }

    fun appendPoHeaders(printLabels: PrintLabels, dataHolder: DataHolder) {
        printLabels.header = buildLabel(dataHolder.labelPoHead, "PURCHASE ORDER")
        printLabels.stmtNo = buildLabel(dataHolder.labelPoNo, "PO No")
        printLabels.stmtDate = buildLabel(dataHolder.labelPoDate, "Date")
        // For purchase orders the due-date slot carries the delivery date caption.
        printLabels.dueDate = buildLabel(dataHolder.labelPoDue, "Delivery Date")
    }

    fun appendPurchaseHeaders(printLabels: PrintLabels, dataHolder: DataHolder) {
        printLabels.header = buildLabel(dataHolder.labelPurHead, "PURCHASE RECORD")
        printLabels.stmtNo = buildLabel(dataHolder.labelPurNo, "Purchase No")
        printLabels.stmtDate = buildLabel(dataHolder.labelPurDate, "Date")
        // As with estimates, purchase records assign an empty due-date caption without any user
        // override.
        printLabels.dueDate = ""
    }
}
