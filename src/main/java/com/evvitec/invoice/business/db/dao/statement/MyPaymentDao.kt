/*
 * Reads and writes the partial payments attached to an invoice. Every query here is keyed by
 * invoice id, not by user. Single saves fill in the id, invoiceId and timestamps. Sync replaces an
 * invoice's payments wholesale: bulk delete first, then a transactional insert.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.db.entity.PartialPaymentDao
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyPaymentDao(parent: CommonDAO) : HelperChild(parent) {

    /**
     * Not scoped to a user. The list is ordered oldest payment date first.
     */
    fun getPartialPaymentList(invoiceId: String): List<PartialPayment> {
        val partialPaymentDao = appDaoSession.partialPaymentDao
        val builder = partialPaymentDao.queryBuilder()
        builder.where(PartialPaymentDao.Properties.InvoiceId.eq(invoiceId))
        builder.orderAsc(PartialPaymentDao.Properties.PaymentDate)
        return builder.list()
    }

    /**
     * Gives null for a null or empty payment id. Otherwise the payment must belong to the given
     * invoice as well as match the id.
     */
    fun getPartialPayment(invoiceId: String, partialPaymentId: String?): PartialPayment? {
        if (partialPaymentId == null || StringUtil.isEmpty(partialPaymentId)) {
            return null
        }
        val partialPaymentDao = appDaoSession.partialPaymentDao
        val builder = partialPaymentDao.queryBuilder()
        builder.where(PartialPaymentDao.Properties.InvoiceId.eq(invoiceId), PartialPaymentDao.Properties._id.eq(partialPaymentId))
        builder.limit(1)
        return builder.unique()
    }

    /**
     * Sorting descending with limit 1 picks the latest payment date. It returns 0 when the invoice
     * id is empty or the invoice has no payments.
     */
    fun getRecentPaidDate(invoice: Invoice): Long {
        if (StringUtil.isEmpty(invoice._id)) return 0

        val partialPayment: PartialPayment?

        val partialPaymentDao = appDaoSession.partialPaymentDao
        val builder = partialPaymentDao.queryBuilder()
        builder.where(PartialPaymentDao.Properties.InvoiceId.eq(invoice._id))
        builder.orderDesc(PartialPaymentDao.Properties.PaymentDate)
        builder.limit(1)
        partialPayment = builder.unique()

        return if (partialPayment != null) partialPayment!!.paymentDate else 0
    }


    /**
     * Always overwrites invoiceId with the argument. It keeps a nonzero createdDate and always
     * refreshes updatedDate before insertOrReplace keyed by _id.
     */
    fun savePartialPaymentOnly(partialPayment: PartialPayment, invoiceId: String) {

        if (StringUtil.isEmpty(partialPayment._id))
            partialPayment._id = GeneralMethods.createNewMongoId()

        // Handle ref
        partialPayment.invoiceId = invoiceId

        // Handle date
        if (partialPayment.createdDate == 0L)
            partialPayment.createdDate = DateUtil.getCurrentTimestamp()
        partialPayment.updatedDate = DateUtil.getCurrentTimestamp()

        val partialPaymentDao = appDaoSession.partialPaymentDao
        partialPaymentDao.insertOrReplace(partialPayment)

    }

    fun deletePartialPayment(partialPaymentId: String) {
        val partialPaymentDao = appDaoSession.partialPaymentDao
        // This removes rows in SQL without clearing greenDAO's in-memory entity cache, so
        // already-loaded PartialPayment objects are not detached.
        val deleteQuery = partialPaymentDao.queryBuilder().where(PartialPaymentDao.Properties._id.eq(partialPaymentId)).buildDelete()
        deleteQuery.executeDeleteWithoutDetachingEntities()
    }

    fun deleteBulkPartialPayments(invoiceId: String) {
        val partialPaymentDao = appDaoSession.partialPaymentDao
        // The id is trimmed before matching, so " abc " deletes the payments of "abc".
        val deleteQuery = partialPaymentDao.queryBuilder().where(PartialPaymentDao.Properties.InvoiceId.eq(StringUtil.trim(invoiceId))).buildDelete()
        deleteQuery.executeDeleteWithoutDetachingEntities()
    }

    /**
     * The delete runs before the empty-list check, so a null or empty list leaves the invoice with
     * no payments. Listed items are stored as given: no id, invoiceId or dates are filled in here.
     * insertOrReplaceInTx writes them all in one transaction.
     */
    fun saveSyncBulkPartialPayments(listPartials: List<PartialPayment>?, invoice: Invoice?) {
        if (invoice == null || StringUtil.isEmptyStrict(invoice._id)) return
        val invoiceId = invoice._id
        deleteBulkPartialPayments(invoiceId!!)

        if (listPartials == null || ArrayUtils.isEmpty(listPartials)) return

        val partialPaymentDao = appDaoSession.partialPaymentDao
        partialPaymentDao.insertOrReplaceInTx(listPartials)

    }
}
