/*
 * Detaches the client from a stored invoice by blanking its client id and then saving the invoice
 * again.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice

class ClientAct(parent: StatementActions) : HelperChild(parent) {
    fun removeClientFromInvoice(invoiceId: String) {
        // If no invoice has this id, nothing happens.
        val invoice: Invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: return
        invoice.clientId = ""
        p.save.saveRegularInvoice(invoice)
    }
}
