/*
 * Loads one invoice by id for p.user._id, read fresh from the database each call.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyInvoiceDao(parent: CommonDAO) : HelperChild(parent) {

    fun getInvoiceDB(pid: String?): Invoice? {
        return if (pid == null || StringUtil.isEmpty(pid)) {
            null
        } else {
            // Clearing the greenDAO identity scope makes the query rebuild the Invoice from its
            // row rather than return a cached, possibly stale object; it also detaches every other
            // loaded Invoice.
            appDaoSession.invoiceDao.detachAll() // To avoid cache
            appDaoSession.invoiceDao.queryBuilder()
                .where(InvoiceDao.Properties.UId.eq(p.user._id))
                .where(InvoiceDao.Properties._id.eq(pid)).limit(1).unique()
        }
    }

}
