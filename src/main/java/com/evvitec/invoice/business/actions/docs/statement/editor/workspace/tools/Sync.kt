/*
 * Stores an invoice received from sync. Its items and partial payments are bulk-saved first, then
 * the invoice row is written with sync and update timestamps and the current user id. Totals are
 * not recalculated and the created date is left as received.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Sync(parent: StatementActions) : HelperChild(parent) {

    fun saveSyncInvoice(incomingInvoice: Invoice?) {
        if (incomingInvoice == null || StringUtil.isEmptyStrict(incomingInvoice._id)) return

        p.commonDAO.myInvoiceItemDao
            .saveSyncBulkInvoiceItems(incomingInvoice.invoiceItems, incomingInvoice)

        p.commonDAO.myPaymentDao
            .saveSyncBulkPartialPayments(
                incomingInvoice.getPartialPayments(),
                incomingInvoice
            )

        //finally insert invoice
        insertPlainInvoice(incomingInvoice)
    }

    private fun insertPlainInvoice(incomingInvoice: Invoice?) {
        if (incomingInvoice == null) return

        // One timestamp is used for both syncLocalDate and updatedDate, so the two always match
        // after a sync save.
        val currentDate = DateUtil.getCurrentTimestamp()

        incomingInvoice.syncLocalDate = currentDate
        incomingInvoice.updatedDate = currentDate
        incomingInvoice.uId = p.user._id

        p.commonDAO.appDaoSession.invoiceDao.insertOrReplace(incomingInvoice)
    }
}
