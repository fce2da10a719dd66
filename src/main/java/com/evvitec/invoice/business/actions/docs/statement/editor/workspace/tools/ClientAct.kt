/*
 * Clears a stored invoice's client link by blanking clientId and re-saving it; an unknown id
 * changes nothing.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

/*
all actions on client
 */
class ClientAct(parent: StatementActions) : HelperChild(parent) {
    fun removeClientFromInvoice(invoiceId: String) {
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)
        invoice?.let { inv ->
            inv.clientId = ""
            p.save.saveRegularInvoice(inv)
        }
    }
}
