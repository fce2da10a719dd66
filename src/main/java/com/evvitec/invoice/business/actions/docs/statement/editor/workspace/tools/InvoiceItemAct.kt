/*
 * Deletes one statement line item by its _id, then re-saves its parent invoice; a null item or one
 * without an _id is ignored.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.InvoiceItemDao
import com.evvitec.invoice.business.utilities.lib.StringUtil

class InvoiceItemAct(parent: StatementActions) : HelperChild(parent) {
    //delete invoice item from statement
    fun deleteInvoiceItem(invoiceItem: InvoiceItem?) {
        if ((invoiceItem == null) || (StringUtil.isEmpty(invoiceItem._id))) {
            return
        }
        // Runs as a bulk delete query, so entities already loaded are not detached; the parent is
        // re-saved only if it still exists.
        p.commonDAO.appDaoSession.invoiceItemDao.queryBuilder()
            .where(InvoiceItemDao.Properties._id.eq(invoiceItem._id))
            .buildDelete().executeDeleteWithoutDetachingEntities()
        // Re-save the parent invoice
        p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceItem.invoiceId)?.let {  p.save.saveRegularInvoice(it) }
    }
}
