package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.DirtyChecker
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.StatementUtil

/**
 * This Class Provide Invoice Duplication Methods
 */
class Duplicate(parent: StatementActions) : HelperChild(parent) {
    /*
        Duplicating Statement
     */
    fun duplicateStatement(invoice: Invoice): Invoice {
        // NORMAL keeps the source's type and numbers the copy in that type's sequence.
        return processDuplicateInvoice(invoice, CopyType.NORMAL)
    }

    /*
        Converting Estimate to Invoice
     */
    fun convertEstToInvoice(invoice: Invoice): Invoice {
        return processDuplicateInvoice(invoice, CopyType.CONVERT_TO_INVOICE)
    }

    /*
        Converting Purchase Order to Purchase
     */
    fun convertPoToPurchase(invoice: Invoice): Invoice {
        return processDuplicateInvoice(invoice, CopyType.CONVERT_TO_PURCHASE)
    }

    /**
     * This Method Will Process Statement Duplication
     * @param oldStmt Statement To Be Duplicated
     * @return Duplicated Statement
     */
    private fun processDuplicateInvoice(oldStmt: Invoice, copyType: CopyType): Invoice {
        /*
            Requirements
         */
        // Getting Statement Type
        val stmtType: StatementType = StatementUtil.getStatementType(oldStmt)

        // Cloning Old Invoice
        val newStmt = DirtyChecker.cloneObject(oldStmt)
        /*
            Applying New Value & Resetting Data
         */
        // Basic Values
        newStmt._id = GeneralMethods.createNewMongoId()
        // The copy starts as new and unsent: today's dates, no due date, sent and important flags
        // cleared.
        newStmt.createdDate = DateUtil.getCurrentTimestamp()
        newStmt.invoiceDate = DateUtil.getCurrentTimestamp()
        newStmt.dueDate = 0L
        newStmt.sentStatus = 0
        newStmt.sentDate = 0L
        newStmt.importantStatus = 0

        // Sync Values
        newStmt.syncLocalDate = 0L
        newStmt.initStatus = "temp"
        newStmt.invoiceStatus = "delete"

        // Statement Number
        when (copyType) {
            CopyType.NORMAL -> {
                // The number is drawn from the source type's own sequence.
                newStmt.invoiceNo = p.docNumGenerator.generateNewStatementNumber(stmtType)
                // Status value
                when (stmtType) {
                    StatementType.ESTIMATE -> newStmt.estimationStatus = "open"
                    StatementType.PO -> newStmt.stmtStatus = 0
                    else -> {}
                }
            }
            // The source estimate is closed and saved before the copy is written. If a later step
            // fails, the estimate stays closed without a matching invoice.
            CopyType.CONVERT_TO_INVOICE -> {
                // Closing Old Estimate
                oldStmt.estimationStatus = "close"
                p.save.saveRegularInvoice(oldStmt)

                // New Invoice Values
                newStmt.invoiceNo = p.docNumGenerator.generateNewStatementNumber(StatementType.INVOICE)
                newStmt.invoiceType = "invoice"
                newStmt.estimationStatus = "none"
            }
            // The source PO is saved with status 3 first. The new purchase starts at status 0.
            CopyType.CONVERT_TO_PURCHASE -> {
                // Updating Old PO Status
                oldStmt.stmtStatus = 3
                p.save.saveRegularInvoice(oldStmt)

                // Generating Purchase Values
                newStmt.invoiceNo = p.docNumGenerator.generateNewStatementNumber(StatementType.PURCHASE)
                newStmt.invoiceType = "pur"
                newStmt.stmtStatus = 0
            }
        }

        // Updating Setting Statement Number
        p.dataHolderActions.saveStatementNoToSettings(p.dataHolder, newStmt.invoiceNo, newStmt)

        // Duplicating Statement Items
        // Getting Old Items List
        val invoiceItemsForDuplicate: List<InvoiceItem>? = p.commonDAO.myInvoiceItemDao.getInvoiceItems(oldStmt._id)
        // Each item and payment gets a fresh id and is re-pointed at the new statement. The
        // source's records are only read, never changed.
        if (invoiceItemsForDuplicate != null && !ArrayUtils.isEmpty(invoiceItemsForDuplicate)) {
            for (invoiceItem in invoiceItemsForDuplicate) {
                var cloneItem: InvoiceItem
                cloneItem = DirtyChecker.cloneObject(invoiceItem)
                cloneItem._id = GeneralMethods.createNewMongoId()
                cloneItem.invoiceId = newStmt._id
                p.commonDAO.myInvoiceItemDao.saveInvoiceItem(newStmt._id, cloneItem)
            }
        }
        // Duplicating Partial Payments
        val partialPaymentList: List<PartialPayment>? = p.commonDAO.myPaymentDao.getPartialPaymentList(oldStmt._id)
        if (partialPaymentList != null && !ArrayUtils.isEmpty(partialPaymentList)) {
            for (partialPayment in partialPaymentList) {
                var newPartialPayment: PartialPayment
                newPartialPayment = DirtyChecker.cloneObject(partialPayment)
                newPartialPayment._id = GeneralMethods.createNewMongoId()
                newPartialPayment.invoiceId = newStmt._id
                p.commonDAO.myPaymentDao.savePartialPaymentOnly(newPartialPayment, newStmt._id)
            }
        }

        // Saving Duplicated Statement
        p.save.saveRawInvoice(newStmt)
        // The copy is already saved at this point, via saveRawInvoice rather than
        // saveRegularInvoice.
        return newStmt
    }

    /**
     * These Values Are Used For Different Statement Duplication
     * NORMAL: For Duplicating Regular Statement Like Invoice, PO And Estimate
     * CONVERT_TO_INVOICE: To Convert Estimate To Invoice
     * CONVERT_TO_PURCHASE: To Convert Purchase Order To Purchase
     */
    enum class CopyType {
        NORMAL, CONVERT_TO_INVOICE, CONVERT_TO_PURCHASE
    }
}
