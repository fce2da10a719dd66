/*
 * Sets the four type-specific captions on PrintLabels: document heading, number, date and due
 * date. There is one method per statement type, each reading its own DataHolder fields with its
 * own defaults. Estimates and purchase records have no due-date caption.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data.labels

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
        // Assigned an empty string directly, so neither a stored label nor a default applies.
        printLabels.dueDate = ""
    }


    fun appendPoHeaders(printLabels: PrintLabels, dataHolder: DataHolder) {
        printLabels.header = buildLabel(dataHolder.labelPoHead, "PURCHASE ORDER")
        printLabels.stmtNo = buildLabel(dataHolder.labelPoNo, "PO No")
        printLabels.stmtDate = buildLabel(dataHolder.labelPoDate, "Date")
        // For purchase orders the due-date slot carries a delivery-date caption instead.
        printLabels.dueDate = buildLabel(dataHolder.labelPoDue, "Delivery Date")
    }


    fun appendPurchaseHeaders(printLabels: PrintLabels, dataHolder: DataHolder) {
        printLabels.header = buildLabel(dataHolder.labelPurHead, "PURCHASE RECORD")
        printLabels.stmtNo = buildLabel(dataHolder.labelPurNo, "Purchase No")
        printLabels.stmtDate = buildLabel(dataHolder.labelPurDate, "Date")
        // As with estimates, purchase records get a blank due-date caption.
        printLabels.dueDate = ""
    }

}
