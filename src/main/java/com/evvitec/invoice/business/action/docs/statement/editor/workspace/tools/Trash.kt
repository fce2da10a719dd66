package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.LogUtils
import com.evvitec.invoice.business.utilities.StringUtil

class Trash(parent: StatementActions) : HelperChild(parent) {

    /**
     * A null invoice does nothing. Existence is checked by id against the stored row, and a
     * missing row only prints and returns.
     */
    fun deleteInvoice(invoice: Invoice?) {
        if (invoice == null)
            return

        val item = p.commonDAO.myInvoiceDao.getInvoiceDB(invoice._id)
        if (item == null) {
            println("item already not exists")
            return
        }

        if (invoice.syncLocalDate == 0L) {
            // never synced: just delete it from local disk
            LogUtils.debug("delete from disk")
            deleteFromDisk(invoice)
        } else {
            // mark item as deleted and save it
            invoice.invoiceStatus = "delete"
            // The passed object is saved, not the row read above, so any unsaved changes on it are
            // written along with the status.
            p.save.saveRawInvoice(invoice)
        }
    }

    /* **********************************************************
     * E X T E N D E D   M E T H O D S
     * **********************************************************
     */

    fun deleteInvoice(invoiceId: String) {
        // Unlike the nullable overload, an unknown id throws instead of returning quietly.
        val statement =
            p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)
                ?: throw BusinessException("Invalid statement. code 564")
        return deleteInvoice(statement)
    }

    /* **********************************************************
     * H E L P E R   M E T H O D S
     * **********************************************************
     */

    /**
     * delete the invoice with its items and payments from disk
     */
    private fun deleteFromDisk(invoice: Invoice) {
        // When the id counts as empty, nothing is deleted, not even items or payments.
        if (StringUtil.isEmptyStrict(invoice._id))
            return

        val itemDao = p.commonDAO.myInvoiceItemDao
        // Items and payments are removed before the invoice row, all keyed by the same invoice id.
        itemDao.deleteBulkInvoiceItems(invoice._id)

        val paymentDao = p.commonDAO.myPaymentDao
        paymentDao.deleteBulkPartialPayments(invoice._id)

        // greenDAO deletes the row but leaves cached entities attached, so the in-memory invoice
        // stays usable.
        p.commonDAO.appDaoSession.invoiceDao.queryBuilder()
            .where(InvoiceDao.Properties._id.eq(invoice._id))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }
}
