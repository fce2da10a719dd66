/*
 * Syncs invoices for the user whose id is p.user._id. getLocalInvoices clears the session cache,
 * reads up to 30 pending invoices and loads their items and partial payments, returning null when
 * none are pending; updateLocalAcksToInvoices marks acknowledged ids as synced.
 * saveDownloadedInvoices merges each incoming invoice onto its stored copy through SyncMapper and
 * hands the result to p.statementActions.sync.saveSyncInvoice rather than writing it here, so the
 * download path stamps no dates in this class.
 */
package com.evvitec.invoice.business.db.dao.sync

import com.evvitec.invoice.business.actions.sync.utils.SyncMapper
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import org.greenrobot.greendao.query.WhereCondition

class Stmts(parent: SyncDao) : HelperChild(parent) {

    // Sync - Invoices table methods-----------------------------------------------------------------------------------------
    fun getLocalInvoices(): List<Invoice>? {
        //CLEAR_CACHE
        p.appDaoSession.clear()
        // With the session cleared just above, this query builds fresh entities from the database
        // instead of returning cached instances that may hold unsaved in-memory changes.
        val invoices = p.appDaoSession.invoiceDao.queryBuilder()
                .where(InvoiceDao.Properties.UId.eq(p.user._id))
                .whereOr(WhereCondition.StringCondition(InvoiceDao.Properties.UpdatedDate.columnName + " > " + InvoiceDao.Properties.SyncLocalDate.columnName),
                        InvoiceDao.Properties.UpdatedDate.isNull(),
                        InvoiceDao.Properties.SyncLocalDate.isNull())
                .limit(30)
                .list()
        // Unlike the other table helpers, this one turns an empty result into null, so callers get
        // null rather than an empty list.
        if (invoices != null && !ArrayUtils.isEmpty(invoices)) {
            for (invoice in invoices) { //do this to initialize old relations
                invoice.invoiceItems
                invoice.partialPayments
            }
            return invoices
        }
        return null
    }

    fun updateLocalAcksToInvoices(ids: List<String>?) {
        if (ids == null || ArrayUtils.isEmpty(ids))
            return
        // select these selected rows for update
        val invoices = p.appDaoSession.invoiceDao.queryBuilder()
                .where(InvoiceDao.Properties.UId.eq(p.user._id))
                .where(InvoiceDao.Properties._id.`in`(ids))
                .list()
        if (invoices != null && !ArrayUtils.isEmpty(invoices)) { // update all fetched rows for updated date, sync local date
            val current_date = DateUtil.getCurrentTimestamp()
            for (invoice in invoices) {
                invoice.syncLocalDate = current_date
                invoice.updatedDate = current_date
                invoice.uId = p.user._id
                p.appDaoSession.invoiceDao.update(invoice)
            }
        }
    }

    fun saveDownloadedInvoices(invoices: List<Invoice>?) {
        if (invoices == null || ArrayUtils.isEmpty(invoices))
            return
        var currentDBInvoice: Invoice? = null
        // The variable is reassigned on every pass; null means no stored invoice has that id for
        // this user.
        for (jsonInvoice in invoices) { // prepare old dao-object for sync - dont loose these values
            // A blank id cannot be looked up, so such invoices are dropped without notice.
            if (StringUtil.isEmpty(jsonInvoice._id)) continue
            currentDBInvoice = getDBInvoice(jsonInvoice._id)
            resetInvoiceSignaturesIfNeeded(jsonInvoice, currentDBInvoice)
            val recompiledInvoice = SyncMapper.mapInvoice(jsonInvoice, currentDBInvoice)
            p.statementActions.sync.saveSyncInvoice(recompiledInvoice)
        }
    }

    /**
     * Compares trimmed URLs, so whitespace alone does not count as a change; when a signature URL
     * differs, the stored URL and path are emptied on the database copy before mapping.
     */
    private fun resetInvoiceSignaturesIfNeeded(jsonInvoice: Invoice, dbInvoice: Invoice?) {
        if (dbInvoice == null)
            return
        var urlJSON = StringUtil.trim(jsonInvoice.signatureUrl)
        var urlDB = StringUtil.trim(dbInvoice.signatureUrl)
        if (!StringUtil.equals(urlJSON, urlDB)) {
            dbInvoice.signatureUrl = ""
            dbInvoice.signaturePath = ""
        }
        urlJSON = StringUtil.trim(jsonInvoice.clientSigUrl)
        urlDB = StringUtil.trim(dbInvoice.clientSigUrl)
        if (!StringUtil.equals(urlJSON, urlDB)) {
            dbInvoice.clientSigUrl = ""
            dbInvoice.clientSigPath = ""
        }
    }

    /**
     * The id plus uId filter is expected to match one row, and limit 1 keeps unique from ever
     * seeing more than one.
     */
    private fun getDBInvoice(pid: String): Invoice? {
        return p.appDaoSession.invoiceDao.queryBuilder()
                .where(InvoiceDao.Properties.UId.eq(p.user._id))
                .where(InvoiceDao.Properties._id.eq(pid))
                .limit(1)
                .unique()
    }

    /**
     * Deletes this user's invoices whose InitStatus is "temp"; entities already cached in the
     * session stay attached.
     */
    fun clearTempInvoices() {
        p.appDaoSession.invoiceDao.queryBuilder()
                .where(InvoiceDao.Properties.UId.eq(p.user._id))
                .where(InvoiceDao.Properties.InitStatus.eq("temp"))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities() // table delete query, faster execution
    }

    fun getSavedInvoicesCount(invoiceIds: List<String>): Long {
        return p.appDaoSession.invoiceDao.queryBuilder()
                .where(InvoiceDao.Properties.UId.eq(p.user._id))
                .where(InvoiceDao.Properties._id.`in`(invoiceIds))
                .buildCount().count()
    }
}
