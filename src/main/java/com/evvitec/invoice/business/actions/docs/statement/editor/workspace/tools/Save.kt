/*
 * Persists invoices through one shared final step, masterFinalSave, which stamps dates and the
 * user id and does insertOrReplace. saveRegularInvoice also runs new-invoice side effects, resets
 * statuses and recalculates totals. saveRawInvoice recalculates but leaves statuses alone, and
 * saveInvoiceWithoutCal skips recalculation. Every entry point ignores a null invoice or one with
 * an empty _id.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.StatementListHelper
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Save(parent: StatementActions) : HelperChild(parent) {

    fun saveRegularInvoice(invoice: Invoice?): Invoice? {

        if (invoice == null || StringUtil.isEmptyStrict(invoice._id)) {
            return null
        }

        // For an invoice that p.initialize reports as new, invoice limits are applied and
        // list-refresh flags set before anything is written; an unknown statement type throws here
        // and the invoice is not saved.
        if(p.initialize.isNewInvoice(invoice._id)) {
            //check is new
            //then we need to apply
            //1. apply invoice limit
            //2. apply refresh tab

            p.localBillingManager.usageRestrictionsActions.applyInvoiceLimits()

            applyRefreshTag(invoice)
        }

        // Every regular save overwrites both statuses, so any earlier status such as "delete" is
        // replaced by "open".
        invoice.setInvoiceStatus("open")
        invoice.setInitStatus("copied")
        return applyCalcResultAndSave(invoice)
    }

    /**
     * Keeps the caller's statuses, which lets Trash store "delete" with freshly calculated totals.
     */
    fun saveRawInvoice(invoice: Invoice?) {
        if (invoice == null || StringUtil.isEmptyStrict(invoice._id)) return
        applyCalcResultAndSave(invoice)
    }

    /**
     * Stored totals stay exactly as they are on the object; nothing is recalculated.
     */
    fun saveInvoiceWithoutCal(invoice: Invoice?): Invoice? {
        if (invoice == null || StringUtil.isEmptyStrict(invoice._id)) return null

        return masterFinalSave(invoice)
    }

    /**
     * Copies each aggregated figure into the matching invoice field so the stored row agrees with
     * the calculation.
     */
    private fun applyCalcResultAndSave(invoice: Invoice): Invoice {

        val invoiceResult = p.invoiceCalculator.aggregateCalc.aggregateInvoiceResult(invoice)

        invoice.subTotalAmt = invoiceResult.subTotalAmt
        invoice.taxAmt = invoiceResult.taxAmt
        invoice.discountAmt = invoiceResult.disCountAmt
        invoice.invoiceAmt = invoiceResult.invoiceAmt
        invoice.paidAmt = invoiceResult.paidAmt
        invoice.balanceAmt = invoiceResult.balanceDue
        invoice.paidDate = invoiceResult.paidDate

        return masterFinalSave(invoice)
    }

    private fun masterFinalSave(invoice: Invoice): Invoice {

        // A created date of 0 means never saved, so it is set once; the updated date changes on
        // every save.
        if (invoice.getCreatedDate() == 0L) {
            invoice.setCreatedDate(DateUtil.getCurrentTimestamp())
        }
        invoice.setUpdatedDate(DateUtil.getCurrentTimestamp())
        // Rows are stamped with the current user's id, which the Trash queries filter on.
        invoice.setUId(p.user._id)

        p.commonDAO.appDaoSession.invoiceDao.insertOrReplace(invoice)

        return invoice
    }

    /**
     * Sets the static refresh flag and selected id for the list tab matching the statement type;
     * PURCHASE also sets moveToPurRecordList.
     */
    private fun applyRefreshTag(stmt: Invoice) {
        when (StatementUtil.getStatementType(stmt)) {

            StatementType.INVOICE -> {
                StatementListHelper.forceRefreshInvoiceTab = true
                StatementListHelper.selectedInvId = stmt._id
            }
            StatementType.ESTIMATE -> {
                StatementListHelper.forceRefreshEstimateTab = true
                StatementListHelper.selectedEstId = stmt._id
            }
            StatementType.PO -> {
                StatementListHelper.forceRefreshPoTab = true
                StatementListHelper.selectedPoId = stmt._id
            }
            StatementType.PURCHASE -> {
                StatementListHelper.forceRefreshPurchaseTab = true
                StatementListHelper.moveToPurRecordList = true
                StatementListHelper.selectedPurchaseId = stmt._id
            }
            else -> throw BusinessException("Invalid statement type")
        }
    }
}
