/*
 * Saves, orders and bulk-replaces the line items of an invoice, keyed by invoiceId. Reads sort by
 * position then createdDate, so a new item's timestamp position places it after items numbered
 * 1..n by updatePositions.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.InvoiceItemDao
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyInvoiceItemDao(parent: CommonDAO) : HelperChild(parent) {

    fun getInvoiceItem(pid: String?): InvoiceItem? {
        return if (pid == null || StringUtil.isEmpty(pid)) {
            null
        } else appDaoSession.invoiceItemDao.queryBuilder()
            .where(InvoiceItemDao.Properties._id.eq(pid)).limit(1).unique()
    }

    /**
     * Renumbers in list order from 1, e.g. three items get 1, 2 and 3; passing true keeps a new
     * item's number from being replaced by a timestamp.
     */
    fun updatePositions(invoiceId: String, itemList: List<InvoiceItem>?) {
        itemList ?: return
        for ((i, item) in itemList.withIndex()) {
            item.position = i + 1L
            saveInvoiceItem(invoiceId, item, true)
        }
    }

    /**
     * An item is new when _id is empty; only then does it get an id and possibly a position, while
     * invoiceId is always overwritten with the argument.
     */
    fun saveInvoiceItem(invoiceId: String, invoiceItem: InvoiceItem, isFromCopyPaste: Boolean = false) {
        if (StringUtil.isEmpty(invoiceItem._id)) {
            invoiceItem._id = GeneralMethods.createNewMongoId()
            // If it is copy paste then already position is set. so not modifying it
            if (!isFromCopyPaste) {
                invoiceItem.position = DateUtil.getCurrentTimestamp()
            }
        }
        if (invoiceItem.createdDate == 0L) {
            invoiceItem.createdDate = DateUtil.getCurrentTimestamp()
        }
        invoiceItem.invoiceId = invoiceId
        invoiceItem.updatedDate = DateUtil.getCurrentTimestamp()
        appDaoSession.invoiceItemDao.insertOrReplace(invoiceItem)
    }

    fun getInvoiceItems(invoiceId: String): MutableList<InvoiceItem>? {
        return appDaoSession.invoiceItemDao.queryBuilder()
            .where(InvoiceItemDao.Properties.InvoiceId.eq(invoiceId))
            .orderAsc(InvoiceItemDao.Properties.Position, InvoiceItemDao.Properties.CreatedDate).list()
    }

    /**
     * Removes rows in SQL only; entities already loaded stay in the session cache.
     */
    fun deleteBulkInvoiceItems(invoiceId: String) {
        appDaoSession.invoiceItemDao.queryBuilder()
            .where(InvoiceItemDao.Properties.InvoiceId.eq(invoiceId)).buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    /**
     * A null invoice or empty _id does nothing; otherwise existing rows are deleted first, then a
     * non-empty list is inserted in one transaction as given, without setting invoiceId or
     * timestamps.
     */
    fun saveSyncBulkInvoiceItems(listInvoiceItems: MutableList<InvoiceItem?>?, invoice: Invoice?) {
        invoice ?: return
        if (StringUtil.isEmptyStrict(invoice._id)) return

        val invoiceId = invoice._id
        deleteBulkInvoiceItems(invoiceId)
        if (listInvoiceItems != null && !ArrayUtils.isEmpty(listInvoiceItems)) {
            appDaoSession.invoiceItemDao.insertOrReplaceInTx(listInvoiceItems)
        }
    }

}
