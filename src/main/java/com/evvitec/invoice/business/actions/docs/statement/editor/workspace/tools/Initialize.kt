/*
 * Looks up statements by id and builds a not-yet-saved statement when none exists. getInvoiceSafe
 * reads the database first and, only on a miss, creates a fresh Invoice marked initStatus "temp",
 * filled with a new document number, current dates and defaults copied from the settings data
 * holder. isInvoiceSaved treats a stored row still marked "temp" as unsaved, so a statement counts
 * as saved only once its initStatus changes. Building the temp invoice here does not write it to
 * the database.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.doc_number.DocNumGenerator
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Initialize (parent: StatementActions): HelperChild(parent) {
    fun isInvoiceSaved(invoiceId: String): Boolean {
        // If invoice doesn't null && invoice initStatus is not temp then return true
        val invoice = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)
        // Both a missing row and a row still marked "temp", compared ignoring case, count as not
        // saved.
        return invoice != null && !StringUtil.equalsIgnoreCase(invoice.initStatus, "temp")
    }

    fun isNewInvoice(invoiceId: String) = !isInvoiceSaved(invoiceId)

    fun getInvoiceSafe(_stmtId: String, statementType: StatementType): Invoice {
        val id = StringUtil.trim(_stmtId)
        // Blank ids are rejected with a BusinessException after trimming instead of producing a
        // temp invoice with no usable key.
        if (StringUtil.isEmptyStrict(id)) {
            throw BusinessException("Invalid statement id. Internal error. 5965")
        }
        // On a miss the new temp invoice carries the requested id, so a later save keeps that same
        // id.
        return p.commonDAO.myInvoiceDao.getInvoiceDB(id) ?: getTempInvoice(id, statementType)
    }

    /**
     * Unlike getInvoiceSafe, the id is passed as given and the result can be null.
     */
    fun getInvoiceDBNotSafe(invoiceId: String?) = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)

    private fun getTempInvoice(invoiceId: String, statementType: StatementType): Invoice {
        val invoice = Invoice()
        invoice._id = invoiceId
        invoice.createdDate = DateUtil.getCurrentTimestamp()
        invoice.updatedDate = DateUtil.getCurrentTimestamp()
        return initSettingsToTempInvoice(invoice, statementType)
    }

    private fun initSettingsToTempInvoice(invoice: Invoice, statementType: StatementType) : Invoice {
        invoice.initStatus = "temp"
        invoice.invoiceType = StatementUtil.getStatementTypeDBSlug(statementType)

        // Make all data from settings to invoice
        // Also create invoiceNo and invoiceNumber and date from settings
        val invoiceNo = p.docNumGenerator.generateNewStatementNumber(statementType)
        invoice.invoiceNo = invoiceNo
        // For example "INV-007" splits into prefix label "INV-" and number label 7, since the
        // split walks back over trailing digits only.
        val docNumber = DocNumGenerator.splitPrefixPostfix(invoiceNo)!!
        invoice.invoicePrefixLabel = docNumber.prefix
        invoice.invoiceNumberLabel = docNumber.postFix
        invoice.invoiceDate = DateUtil.getCurrentTimestamp()

        invoice.taxMode = StringUtil.trim(p.dataHolder.taxMode)
        invoice.taxType = StringUtil.trim(p.dataHolder.taxType)
        invoice.taxLabel1 = StringUtil.trim(p.dataHolder.taxLabel1)
        invoice.taxLabel2 = StringUtil.trim(p.dataHolder.taxLabel2)
        invoice.taxLabel3 = StringUtil.trim(p.dataHolder.taxLabel3)
        invoice.taxRate1 = StringUtil.trim(p.dataHolder.taxRate1)
        invoice.taxRate2 = StringUtil.trim(p.dataHolder.taxRate2)
        invoice.taxRate3 = StringUtil.trim(p.dataHolder.taxRate3)

        // Set payments details here
        invoice.payableChequeTo = StringUtil.trim(p.dataHolder.payChequeTo)
        invoice.payableBankInfo = StringUtil.trim(p.dataHolder.payableBankInfo)
        invoice.payableWallet = StringUtil.trim(p.dataHolder.payWallet)
        invoice.payablePaypalAddress = StringUtil.trim(p.dataHolder.payPaypal)
        invoice.payableAdditionalInfo = StringUtil.trim(p.dataHolder.payAdditional)
        // Terms use the description of the currently active term item from the settings.
        invoice.terms= getActiveTermDescription()

        // Set signature details here
        invoice.signaturePath = StringUtil.trim(p.dataHolder.signaturePath)
        invoice.signatureUrl = StringUtil.trim(p.dataHolder.signatureUrl)
        invoice.signatureDesignation = StringUtil.trim(p.dataHolder.signatureDesign)
        invoice.signatureName = StringUtil.trim(p.dataHolder.signatureName)

        // Also set signature show status from datahlder
        if (arrayOf(StatementType.PO, StatementType.PURCHASE).contains(statementType)) {
            // PO and purchase statements take the supplier signature settings; invoices and
            // estimates take the client ones.
            invoice.showClientSign = p.dataHolder.supSigShow
            invoice.clientSignDesign = StringUtil.trim(p.dataHolder.supSigDesign)
        } else {
            invoice.showClientSign = p.dataHolder.cliSigShow
            invoice.clientSignDesign = StringUtil.trim(p.dataHolder.cliSigDesign)
        }

        // Now set default values as zero for all amount variables
        invoice.subTotalAmt = "0"
        // Amount fields hold strings, so the zero defaults are the text "0".
        invoice.taxAmt = "0"
        invoice.discountAmt = "0"
        invoice.invoiceAmt = "0"
        invoice.paidAmt = "0"
        invoice.shippingAmt = "0"
        invoice.balanceAmt = "0"
        return invoice
    }

    /**
     * Trims the active term's description, passing null on to StringUtil.trim when no term is
     * active.
     */
    private fun getActiveTermDescription() : String {
        val term = p.dataHolderActions.term.getActiveTermItem()
        return StringUtil.trim(term?.description)
    }
}
