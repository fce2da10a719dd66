/*
 * Saves statements after recomputing their amounts from InvoiceCalculator's aggregate result and
 * stamping the update time and current user id. saveRegularInvoice handles the first save: when
 * Initialize reports the invoice as new, it applies usage limits and flags the matching list tab
 * for refresh. It then sets the statuses and writes the invoice. saveRawInvoice writes through the
 * same path but leaves the statuses unchanged and skips first-save handling.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StaticHelper
import com.evvitec.invoice.business.utilities.StringUtil

class Save(parent: StatementActions) : HelperChild(parent) {

   /**
    * Returns null for a null invoice or an empty _id, and otherwise returns the invoice as saved.
    */
   fun saveRegularInvoice(invoice: Invoice?): Invoice? {
        invoice?.apply {
            if (StringUtil.isEmptyStrict(_id)) return null

            /* on first save apply usage limits and refresh the list tabs */
            if (p.initialize.isNewInvoice(_id)) {
                p.localBillingManager.usageRestrictionsActions.applyInvoiceLimits()
                applyRefreshTag(this)
            }

            /* Important change to open, after first operation */
            invoiceStatus = "open"
            initStatus = "copied"

            /* Important, save to db */
            return toggleAndSaveInvoiceResultsAmt(this)
        }


        return null
    }

    /**
     * Nothing happens for a null invoice or an empty _id.
     */
    fun saveRawInvoice(invoice: Invoice?) {
        invoice?.apply {
            if (StringUtil.isEmptyStrict(_id)) return@apply
            /* Important, save to db */
            toggleAndSaveInvoiceResultsAmt(this)
        }
    }

    /**
     * Every amount field is overwritten from the aggregate result, so values set earlier on the
     * invoice, such as the "0" defaults, do not survive the save.
     */
    private fun toggleAndSaveInvoiceResultsAmt(invoice: Invoice): Invoice {
        val result = p.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoice)
        /* Current Time as Create and Update date */
        if (invoice.createdDate == 0L)
            invoice.createdDate = DateUtil.getCurrentTimestamp()
        invoice.updatedDate = DateUtil.getCurrentTimestamp()

        /* assign aggregated values */
        invoice.subTotalAmt = result.subTotalAmt
        invoice.taxAmt = result.taxAmt
        invoice.discountAmt = result.disCountAmt
        invoice.invoiceAmt = result.invoiceAmt
        invoice.paidAmt = result.paidAmt
        invoice.balanceAmt = result.balanceDue
        invoice.paidDate = result.paidDate

        /* assign the current user Id */
        invoice.uId = p.user._id

        /* save to DB */
        p.commonDAO.appDaoSession.invoiceDao.insertOrReplace(invoice)
        // Returns the same instance that was written, carrying the recomputed amounts.
        return invoice
    }

    /* mark the statement's list tab for refresh and select the statement */
    private fun applyRefreshTag(stmt: Invoice) {
        // Statement types other than these four throw, after the usage limits have already been
        // applied and before the invoice is written.
        when (StatementUtil.getStatementType(stmt)) {
            StatementType.INVOICE -> {
                StaticHelper.setForceRefreshInvoiceTab(true)
                StaticHelper.setSelectedInvId(stmt._id)
            }
            StatementType.ESTIMATE -> {
                StaticHelper.setForceRefreshEstimateTab(true)
                StaticHelper.setSelectedEstId(stmt._id)
            }
            StatementType.PO -> {
                StaticHelper.setForceRefreshPoTab(true)
                StaticHelper.setSelectedPoId(stmt._id)
            }
            StatementType.PURCHASE -> {
                StaticHelper.setForceRefreshPurchaseTab(true)
                // Only purchases also set this flag alongside the tab refresh and selection.
                StaticHelper.setMoveToPurRecordList(true)
                StaticHelper.setSelectedPurchaseId(stmt._id)
            }
            else -> throw BusinessException("Invalid statement type")
        }
    }

}
