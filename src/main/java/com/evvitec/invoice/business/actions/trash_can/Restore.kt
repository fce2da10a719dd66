/*
 * Takes a trash-can row back out of the trash. The row's type picks the invoice, client or
 * item-bucket DAO, and the record is loaded by the row's pId. Its status is set back to open or
 * active with a fresh update time, then written over the stored record. Each restore returns false
 * when no record matches the id.
 */
package com.evvitec.invoice.business.actions.trash_can

import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.trash.TrashCanRow
import com.evvitec.invoice.business.models.trash.TrashType
import com.evvitec.invoice.business.utilities.lib.DateUtil

class Restore(parent: TrashCanActions) : HelperChild(parent) {

    /**
     * Uses the same type grouping as Fetch.getList, so a row produced there is restored into the
     * table it was read from.
     */
    fun restoreTrashSingle(row: TrashCanRow): Boolean {

        if (arrayOf(TrashType.INVOICE, TrashType.ESTIMATE, TrashType.PO, TrashType.PUR).contains(row.trashType)) {
            return restoreStatement(row.pId)
        }

        else if (arrayOf(TrashType.CLIENT, TrashType.SUPPLIER).contains(row.trashType)) {
            return restoreParty(row.pId)
        }

        else if (TrashType.ITEM == row.trashType) {
            return restoreItemBucket(row.pId)
        }

        else {
            throw BusinessException("Invalid trash type. Internal error. Code 90325")
        }
    }

    private fun restoreStatement(id: String): Boolean {
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(id)
        // The return true inside apply leaves the whole method. A null lookup skips the block and
        // falls through to false.
        invoice?.apply {
            updatedDate = DateUtil.getCurrentTimestamp()
            // Replacing 'delete' takes the invoice out of the statement query's trashed filter.
            invoiceStatus = "open"
            p.commonDAO.appDaoSession.invoiceDao.insertOrReplace(this)
            return true
        }
        return false
    }

    private fun restoreParty(id: String): Boolean {
        val party = p.commonDAO.myClientDao.getClient(id)
        party?.apply {
            updatedDate = DateUtil.getCurrentTimestamp()
            // Replacing 'inactive' takes the party out of the party query's trashed filter, and
            // the new update time moves it to the top of newest-first lists.
            status = "active"
            p.commonDAO.appDaoSession.clientDao.insertOrReplace(this)
            return true
        }
        return false
    }

    private fun restoreItemBucket(id: String): Boolean {
        val itemBucket = p.commonDAO.myItemBucketDao.getItemBucket(id)
        itemBucket?.apply {
            updatedDate = DateUtil.getCurrentTimestamp()
            // As with parties, 'active' removes the item from the item query's 'inactive' filter.
            status = "active"
            p.commonDAO.appDaoSession.itemBucketDao.insertOrReplace(this)
            return true
        }
        return false
    }

}
