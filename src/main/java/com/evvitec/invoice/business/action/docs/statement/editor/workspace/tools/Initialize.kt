/*
 * Looks up a stored statement by id or, when none is stored, builds a new in-memory invoice
 * prefilled from stored settings. A record with initStatus "temp" counts as unsaved, and
 * Save.saveRegularInvoice uses isNewInvoice to decide whether a save is the first one.
 * getInvoiceSafe hands an id that has no record to getTempInvoice, which sets the timestamps and
 * then calls initSettingsToTempInvoice to fill in the document number, tax, payment, signature and
 * amount fields. None of these methods write the built invoice to the database.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.action.docs.statement.editor.workspace.doc_number.DocNumGenerator
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

class Initialize(parent: StatementActions) : HelperChild(parent) {

    /**
     * Returns false when no record exists or its initStatus equals "temp" ignoring case, so a
     * stored "TEMP" draft still counts as unsaved.
     */
    fun isInvoiceSaved(invoiceId: String): Boolean {
        val invoiceDB = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)
        return (invoiceDB != null) && !StringUtil.equalsIgnoreCase(invoiceDB.initStatus, "temp")
    }

    /**
     * Read by Save.saveRegularInvoice before it writes, so this reflects the state stored before
     * that save.
     */
    fun isNewInvoice(invoiceId: String) = !isInvoiceSaved(invoiceId)

    /* will not return null */
    fun getInvoiceSafe(_stmtId: String, statementType: StatementType): Invoice {
        // The trimmed id is used both for the lookup and as the new invoice's _id, so " 42 " and
        // "42" resolve to the same record.
        val _invoiceId = StringUtil.trim(_stmtId)

        /* an empty statement id is an internal error */
        if (StringUtil.isEmptyStrict(_invoiceId)) throw BusinessException("Invalid statement id. Internal error. 5965");

        var invoiceDB = p.commonDAO.myInvoiceDao.getInvoiceDB(_invoiceId)

        /* create if not exists. Not saved entry  */
        if (invoiceDB == null) {
            invoiceDB = getTempInvoice(_invoiceId, statementType)
        }
        // Non-null here because the record was either found or just built.
        return invoiceDB!!
    }

    /**
     * Unlike getInvoiceSafe, the id is not trimmed, nothing is built for an unknown id, and the
     * result can be null.
     */
    fun getInvoiceDBNotSafe(invoiceId: String?) = p.commonDAO.myInvoiceDao.getInvoiceDB(invoiceId)

    /**
     * Both timestamps are set now; Save only replaces createdDate when it is 0, so this creation
     * time is kept on the first save.
     */
    private fun getTempInvoice(invoiceId: String, statementType: StatementType): Invoice {
        val invoice = Invoice()
        invoice._id = invoiceId
        invoice.createdDate = DateUtil.getCurrentTimestamp()
        invoice.updatedDate = DateUtil.getCurrentTimestamp()
        return initSettingsToTempInvoice(invoice, statementType)
    }

    private fun initSettingsToTempInvoice(invoice: Invoice, statementType: StatementType): Invoice {
        invoice.initStatus = "temp"
        invoice.invoiceType = StatementUtil.getStatementTypeDBSlug(statementType)

        /* Set generate document id */
        val generatedNo = p.docNumGenerator.generateNewStatementNumber(statementType)
        // invoiceNo keeps the whole generated number, and the next lines store its prefix and
        // postfix parts as separate labels.
        invoice.invoiceNo = generatedNo
        val documentNumber = DocNumGenerator.splitPrefixPostfix(generatedNo)!!
        invoice.invoicePrefixLabel = documentNumber.prefix
        invoice.invoiceNumberLabel = documentNumber.postFix

        invoice.invoiceDate = DateUtil.getCurrentTimestamp()

        /*  copy tax settings */
        invoice.taxMode = StringUtil.trim(p.dataHolder.taxMode)
        // Each setting is trimmed and assigned here, so later edits to these dataHolder fields do
        // not change an invoice built earlier.
        invoice.taxType = StringUtil.trim(p.dataHolder.taxType)
        invoice.taxLabel1 = StringUtil.trim(p.dataHolder.taxLabel1)
        invoice.taxLabel2 = StringUtil.trim(p.dataHolder.taxLabel2)
        invoice.taxLabel3 = StringUtil.trim(p.dataHolder.taxLabel3)
        invoice.taxRate1 = StringUtil.trim(p.dataHolder.taxRate1)
        invoice.taxRate2 = StringUtil.trim(p.dataHolder.taxRate2)
        invoice.taxRate3 = StringUtil.trim(p.dataHolder.taxRate3)

        invoice.payableChequeTo = StringUtil.trim(p.dataHolder.payChequeTo)
        invoice.payableBankInfo = StringUtil.trim(p.dataHolder.payableBankInfo)
        invoice.payableWallet = StringUtil.trim(p.dataHolder.payWallet)
        invoice.payablePaypalAddress = StringUtil.trim(p.dataHolder.payPaypal)
        invoice.payableAdditionalInfo = StringUtil.trim(p.dataHolder.payAdditional)
        invoice.terms = getActiveTermDescription()
        invoice.signaturePath = StringUtil.trim(p.dataHolder.signaturePath)
        invoice.signatureUrl = StringUtil.trim(p.dataHolder.signatureUrl)
        invoice.signatureDesignation = StringUtil.trim(p.dataHolder.signatureDesign)
        invoice.signatureName = StringUtil.trim(p.dataHolder.signatureName)

        /* client signature */
        when (statementType) {
            // Purchase orders and purchases take the supplier signature settings, and every other
            // statement type takes the client settings.
            StatementType.PO, StatementType.PURCHASE -> {
                invoice.showClientSign = p.dataHolder.supSigShow // supplier signature details
                invoice.clientSignDesign = StringUtil.trim(p.dataHolder.supSigDesign)
            }
            else -> {
                invoice.showClientSign = p.dataHolder.cliSigShow // client signature details
                invoice.clientSignDesign = StringUtil.trim(p.dataHolder.cliSigDesign)
            }
        }

        /* start all amounts at zero */
        invoice.subTotalAmt = "0"
        // The amounts start as the string "0"; Save recomputes all of them from the aggregate
        // result when the invoice is saved.
        invoice.taxAmt = "0"
        invoice.discountAmt = "0"
        invoice.invoiceAmt = "0"
        invoice.paidAmt = "0"
        invoice.shippingAmt = "0"
        invoice.balanceAmt = "0"

        return invoice
    }

    /**
     * The safe call passes null on to StringUtil.trim when there is no active term item.
     */
    private fun getActiveTermDescription(): String {
        val activeTermItem = p.dataHolderActions.term.getActiveTermItem()
        return StringUtil.trim(activeTermItem?.description)
    }


}
