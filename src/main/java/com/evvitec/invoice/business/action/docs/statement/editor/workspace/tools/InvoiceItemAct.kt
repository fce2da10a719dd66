/*
 * Deletes a single invoice item row by id and then saves its parent invoice again through
 * Save.saveRegularInvoice, so the stored totals are recomputed without that item.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.InvoiceItemDao
import com.evvitec.invoice.business.utilities.StringUtil

class InvoiceItemAct(parent: StatementActions) : HelperChild(parent) {

    /**
     * A null item or one with an empty _id is ignored, and no delete or save happens.
     */
    fun deleteInvoiceItem(invoiceItem: InvoiceItem?) {
        invoiceItem?.apply {
            if (StringUtil.isEmpty(this._id)) return@apply

            // Runs the bulk delete as a query, without removing session entities tied to this row.
            p.commonDAO.appDaoSession.invoiceItemDao.queryBuilder()
                    .where(InvoiceItemDao.Properties._id.eq(this._id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities()


            /* save back the invoice record, so its totals are recalculated */
            p.commonDAO.myInvoiceDao.getInvoiceDB(this.invoiceId)?.apply {
                // Runs only when the parent invoice is found, and also sets its status to "open"
                // and initStatus to "copied".
                p.save.saveRegularInvoice(this)
            }
        }
    }

}
