/*
 * Flips or sets per-invoice flags: sent status with its date, important status, and estimate open
 * or close status. Each method loads the invoice by id, returns quietly when none is found,
 * changes only those flag fields and re-saves through saveRegularInvoice.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

/*
actions related with flags

starred, sent, estimateStatus
 */
class Flags(parent: StatementActions) : HelperChild(parent) {
    /**
     * Any sentStatus other than 1 counts as unsent, so toggling sets 1 with the current timestamp,
     * while unsetting also resets sentDate to 0.
     */
    fun toggleSent(invoiceId: String) {
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return
        if (invoice.sentStatus == 1) {
            invoice.sentStatus = 0
            invoice.sentDate = 0
        } else {
            invoice.sentStatus = 1
            invoice.sentDate = DateUtil.getCurrentTimestamp()
        }
        p.save.saveRegularInvoice(invoice)
    }

    fun forceSent(invoiceId: String) {
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return
        invoice.sentStatus = 1
        invoice.sentDate = DateUtil.getCurrentTimestamp()
        p.save.saveRegularInvoice(invoice)
    }

    fun toggleImportant(invoiceId: String) {
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return
        if (invoice.importantStatus == 1) {
            invoice.importantStatus = 0
        } else {
            invoice.importantStatus = 1
        }
        p.save.saveRegularInvoice(invoice)
    }

    /**
     * Only a trimmed, case-insensitive "close" reopens the estimate; any other value, including
     * "none", becomes "close".
     */
    fun toggleEstStatus(invoiceId: String) {
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return
        val estStatus = StringUtil.trim(invoice.estimationStatus)
        when {
            StringUtil.equalsIgnoreCase(estStatus, "close") -> invoice.estimationStatus = "open"
            else -> invoice.estimationStatus = "close"
        }
        p.save.saveRegularInvoice(invoice)
    }
}
