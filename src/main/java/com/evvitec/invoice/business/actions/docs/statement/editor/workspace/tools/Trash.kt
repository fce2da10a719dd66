/*
 * Deletes statements in two ways. A soft delete sets status "delete" and saves the row, and a hard
 * delete removes "temp" invoices together with their items and payments. All queries filter by the
 * current user's id, so ids belonging to other users are ignored.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Trash (parent: StatementActions) : HelperChild(parent){

    /**
     * Returns silently when the invoice is not stored; the string overload throws instead.
     */
    fun deleteInvoice(invoice: Invoice?) {
        if (invoice == null) return

        if (p.commonDAO.myInvoiceDao.getInvoiceDB(invoice._id) == null) return

        invoice.setInvoiceStatus("delete")

        p.save.saveRawInvoice(invoice)
    }

    fun deleteInvoice(invoiceId: String) {
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId) ?: throw BusinessException("Invalid statement. code 564")
        deleteInvoice(invoice)
    }

    //usage => on delete action do not about failed temp invoices
    fun deleteMultipleInvoices(invoiceIds: List<String>) {
        if (ArrayUtils.isEmpty(invoiceIds)) return

        //from disk
        //1. delete "temp" | unsent inv
        deleteTemporaryInvoicesFromDisk(invoiceIds)

        //from db
        //2. mark statements as deleted
        val deleteList = p.commonDAO.appDaoSession.invoiceDao
            .queryBuilder()
            .where(InvoiceDao.Properties.UId.eq(p.user._id))
            .where(InvoiceDao.Properties._id.`in`(invoiceIds)).list()

        if (deleteList == null || ArrayUtils.isEmpty(deleteList)) return

        for (invoice in deleteList) {
            print("----------on delete normal--without cal--")

            invoice.setInvoiceStatus("delete")
            p.save.saveInvoiceWithoutCal(invoice)
        }
    }


    /**
     * The two conditions in the second where are combined with AND alongside the user filter.
     */
    private fun deleteTemporaryInvoicesFromDisk(invoiceIds: List<String>?) {
        if (ArrayUtils.isEmpty(invoiceIds)) return

        val list = p.commonDAO.appDaoSession.invoiceDao
            .queryBuilder()
            .where(InvoiceDao.Properties.UId.eq(p.user._id))
            .where(
                InvoiceDao.Properties._id.`in`(invoiceIds),
                InvoiceDao.Properties.InitStatus.eq("temp")
            ).list()

        if (list == null || ArrayUtils.isEmpty(list)) return

        for (invoice in list) {
            print("----------on delete temp & unsent-- => " + invoice.getInvoiceNo())
            deleteFromDisk(invoice)
        }
    }

    //hard delete
    private fun deleteFromDisk(invoice: Invoice) {
        if (StringUtil.isEmptyStrict(invoice._id)) {
            return
        }

        p.commonDAO.myInvoiceItemDao.deleteBulkInvoiceItems(invoice._id)
        p.commonDAO.myPaymentDao.deleteBulkPartialPayments(invoice._id)

        p.commonDAO.appDaoSession.getInvoiceDao()
            .queryBuilder()
            .where(InvoiceDao.Properties._id.eq(invoice._id))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

}
