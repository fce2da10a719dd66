package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

/**
 * This Class Provide Statement Flag Methods
 * Methods Inside Class
 * 1. ToggleSent
 * 2. ForceSent
 * 3. ToggleImportant
 * 4. ToggleEstStatus
 */
class Flags(parent: StatementActions) : HelperChild(parent) {
    /**
     * Toggling Invoice SentStatus & SentDate
     *
     * @param invoiceId Invoice Id Whose Status Will Be Changed
     */
    fun toggleSent(invoiceId: String) {
        // An unknown id is a silent no-op, as in every method here. Each change is saved
        // immediately.
        val invoice: Invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return

        // Checking Is Invoice Already Sent Or Not ?
        if (invoice.sentStatus == 1) {
            // Invoice Is Sent Clearing Sent Flag
            invoice.sentStatus = 0
            // A sentDate of 0 goes with sentStatus 0, matching what a duplicated statement starts
            // with.
            invoice.sentDate = 0 // Clearing Existing SentDate
        } else {
            // Invoice Is Not Sent Setting Sent Flag And Sent Date
            invoice.sentStatus = 1
            invoice.sentDate = DateUtil.getCurrentTimestamp()
        }
        p.save.saveRegularInvoice(invoice)
    }

    /**
     * Forcing Sent On
     */
    fun forceSent(invoiceId: String) {
        val invoice: Invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return
        invoice.sentStatus = 1
        invoice.sentDate = DateUtil.getCurrentTimestamp()
        p.save.saveRegularInvoice(invoice)
    }

    /**
     * Toggling Important Status Of Statement
     */
    fun toggleImportant(invoiceId: String) {
        // Only the value 1 counts as important. Any other stored value toggles to 1.
        val invoice: Invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return

        // If Invoice Is Already Important The It Will Be Marked As Not Important
        if (invoice.importantStatus == 1) {
            invoice.importantStatus = 0
        } else {
            invoice.importantStatus = 1
        }
        p.save.saveRegularInvoice(invoice)
    }

    /**
     * Toggling Estimate Status Open To Close And Close To Open
     */
    fun toggleEstStatus(invoiceId: String) {
        // Only a trimmed, case-insensitive "close" reopens the estimate. Any other value,
        // including null or "none", becomes "close".
        val invoice: Invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return

        // Getting Current Status
        val status: String? = StringUtil.trim(invoice.estimationStatus)

        // Toggling Status
        if (StringUtil.equalsIgnoreCase(status, "close")) {
            // Estimate Status Is Close, Marking It Open
            invoice.estimationStatus = "open"
        } else {
            // Estimate Status Is Open , Marking It Close
            invoice.estimationStatus = "close"
        }
        p.save.saveRegularInvoice(invoice)
    }
}
