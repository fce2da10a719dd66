package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.DirtyChecker
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil

/*
Duplicate invoice, estimte and po
Also convert Estimate->Invoice, PO->Purchase
 */
class Duplicate(parent: StatementActions) : HelperChild(parent) {

    enum class CopyType { NORMAL, CONVERT_TO_INVOICE, CONVERT_TO_PURCHASE }

    fun duplicateStatement(invoice: Invoice): Invoice {
        return processDuplicateInvoice(invoice, CopyType.NORMAL)
    }

    fun convertEstToInvoice(invoice: Invoice): Invoice {
        return processDuplicateInvoice(invoice, CopyType.CONVERT_TO_INVOICE)
    }

    fun convertPoToPurchase(invoice: Invoice): Invoice {
        return processDuplicateInvoice(invoice, CopyType.CONVERT_TO_PURCHASE)
    }

    /**
     * Fields that are not reset below keep the source statement's values.
     */
    private fun processDuplicateInvoice(oldStmt: Invoice, copyType: CopyType): Invoice {
        val statementType = StatementUtil.getStatementType(oldStmt)
        val invoice = DirtyChecker.cloneObject(oldStmt)
        // Now assign new invoice id and other values to duplicated invoice
        invoice._id = GeneralMethods.createNewMongoId()
        invoice.createdDate = DateUtil.getCurrentTimestamp()
        invoice.invoiceDate = DateUtil.getCurrentTimestamp()
        invoice.dueDate = 0
        invoice.sentStatus = 0
        invoice.sentDate = 0
        invoice.importantStatus = 0
        invoice.syncLocalDate = 0
        // With initStatus "temp", isInvoiceSaved reports the copy as not saved.
        invoice.initStatus = "temp"
        invoice.invoiceStatus = "delete"
        when (copyType) {
            CopyType.NORMAL -> {
                invoice.invoiceNo = p.docNumGenerator.generateNewStatementNumber(statementType)
                when (statementType) {
                    StatementType.ESTIMATE -> {
                        // Set estimate status to open
                        invoice.estimationStatus = "open"
                    }
                    StatementType.PO -> {
                        //set stmt status to open
                        invoice.stmtStatus = 0
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
            CopyType.CONVERT_TO_INVOICE -> {
                // Close this EST
                oldStmt.estimationStatus = "close"
                p.save.saveRegularInvoice(oldStmt)
                // Set invoiceType to "invoice" and estimation status to none
                invoice.invoiceNo = p.docNumGenerator.generateNewStatementNumber(StatementType.INVOICE)
                invoice.invoiceType = "invoice"
                invoice.estimationStatus = "none"
            }
            CopyType.CONVERT_TO_PURCHASE -> {
                // Set invoiceType to pur i.e. mark this invoice as PO->PUR converted
                // Close this PO
                oldStmt.stmtStatus = 3
                p.save.saveRegularInvoice(oldStmt)
                // Set stmt status to open and invoiceType to "pur"

                invoice.invoiceNo = p.docNumGenerator.generateNewStatementNumber(StatementType.PURCHASE)
                invoice.invoiceType = "pur"
                invoice.stmtStatus = 0
            }
        }

        // The new number is written to settings before the items and the invoice are stored.
        p.dataHolderActions.saveStatementNoToSettings(p.dataHolder, invoice.invoiceNo, invoice)

        // Get invoiceItems for oldInvoice
        // Now assign new invoiceItem id and newly created new invoice id to duplicated invoiceItems
        val invoiceItems = p.commonDAO.myInvoiceItemDao.getInvoiceItems(oldStmt._id)
        // Each item gets a new id and points to the new invoice, so the source's items stay with
        // the source.
        if (invoiceItems != null && !ArrayUtils.isEmpty(invoiceItems)) {
            for (item in invoiceItems) {
                val duplicateItem = DirtyChecker.cloneObject(item)
                duplicateItem._id = GeneralMethods.createNewMongoId()
                duplicateItem.invoiceId = invoice._id
                // Now save the invoiceItems
                p.commonDAO.myInvoiceItemDao.saveInvoiceItem(invoice._id, duplicateItem)
            }
        }

        // Now save the invoice
        p.save.saveRawInvoice(invoice)

        return invoice
    }
}
