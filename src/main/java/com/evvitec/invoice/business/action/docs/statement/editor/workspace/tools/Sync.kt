package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

class Sync(parent: StatementActions) : HelperChild(parent) {

    /**
     * A null invoice or an empty id is ignored. Items and partial payments are stored before the
     * invoice row. Totals are not re-aggregated, so incoming amounts and statuses are kept as
     * received.
     */
    fun saveSyncInvoice(incomingInvoice: Invoice?) {

        incomingInvoice?.apply {
            if (StringUtil.isEmptyStrict(_id)) return@apply

            p.commonDAO.myInvoiceItemDao.saveSyncBulkInvoiceItems(incomingInvoice.invoiceItems, incomingInvoice)
            p.commonDAO.myPaymentDao.saveSyncBulkPartialPayments(incomingInvoice.partialPayments, incomingInvoice)
            insertPlainInvoice(incomingInvoice)
        }
    }

    private fun insertPlainInvoice(incomingInvoice: Invoice?) {
        incomingInvoice?.apply {


            // One timestamp is used for both fields so syncLocalDate equals updatedDate.
            val currentTimestamp = DateUtil.getCurrentTimestamp()

            /* Current time as local sync and update date */
            syncLocalDate = currentTimestamp // set local sync as current
            updatedDate = currentTimestamp  // set also update date


            /* assign the current user Id */
            uId = p.user._id

            /* save to DB */
            p.commonDAO.appDaoSession.invoiceDao.insertOrReplace(this)
        }
    }

}
