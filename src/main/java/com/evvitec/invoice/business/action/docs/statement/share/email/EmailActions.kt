/*
 * Composes and launches the email for a statement, with either a user-edited body or a generated
 * one, and with the statement's PDF attached. Both entry points first require the share PDF to
 * exist. They then gather the recipient from the client record, a subject and a body, and hand
 * these to the parent's ShareManager. The subject and the generated body depend on the statement
 * type, which picks one of four per-type helpers; any other type throws BusinessException. The
 * helpers reach the shared services through this object's parent.
 */
package com.evvitec.invoice.business.action.docs.statement.share.email

import android.widget.Toast
import com.evvitec.invoice.business.action.docs.statement.share.HelperChild
import com.evvitec.invoice.business.action.docs.statement.share.StatementShareActions
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.wrappers.BasicStmtWrapper
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

class EmailActions(parent: StatementShareActions) : HelperChild(parent) {

    /**
     * There is one builder per supported statement type, and each is built with this so that it
     * can reach StatementShareActions through parent.parent.
     */
    private val invoiceAct = InvoiceAct(this)
    private val estimateAct = EstimateAct(this)
    private val poAct = PoAct(this)
    private val purchaseAct = PurchaseAct(this)


    /**
     * Sends the caller's body after trimming it. When bcc is true, the business email from the
     * data holder is added if it is non-empty. When canAttachPdf is false, the email goes out with
     * no attachment.
     */
    fun sendEditedEmail(invoice: Invoice, bodyStr: String, bcc: Boolean, canAttachPdf: Boolean) {
        val dataHolder = this.p.dataHolderActions.dataHolderSafe
        val calc = BasicStmtWrapper(dataHolder, invoice, StatementUtil.getStatementType(invoice))
        val pdfFile = this.parent.statementFileManager.getSharePDF(invoice)
        // The PDF must exist even when canAttachPdf is false, so a missing file blocks the email
        // entirely.
        if (!FileUtil.checkFileExist(pdfFile)) {
            Toast.makeText(this.parent.context, "Unable to send. Internal Error!", Toast.LENGTH_LONG).show()
            return
        }
        val email = this.getClientEmail(invoice)
        val subject = this.getEmailSubject(invoice, dataHolder)
        val body = StringUtil.trim(bodyStr)
        val bccEmails = if (bcc) this.getBCCEmail() else null
        val attachment = if (canAttachPdf) pdfFile else null
        this.parent.shareManager.sendEmail(email, bccEmails, subject, body, attachment)
    }

    /**
     * Uses the generated body for the statement type, sends no BCC and attaches the PDF.
     */
    fun shareEmailInvoice(invoice: Invoice) {
        val dataHolder = this.p.dataHolderActions.dataHolderSafe
        val pdfFile = this.parent.statementFileManager.getSharePDF(invoice)
        if (!FileUtil.checkFileExist(pdfFile.absolutePath)) {
            Toast.makeText(this.parent.context, "Unable to share/send. Internal Error!", Toast.LENGTH_LONG).show()
            return
        }
        val email = this.getClientEmail(invoice)
        val subject = this.getEmailSubject(invoice, dataHolder)
        val body = this.getEmailBody(invoice, dataHolder)
        this.parent.shareManager.sendEmail(email, null, subject, body, pdfFile)
    }

    /**
     * Returns a one-element array holding the trimmed client email. It returns null when no client
     * is found for clientId or the client's email is empty, and ShareManager then receives null
     * recipients.
     */
    private fun getClientEmail(stmt: Invoice): Array<String>? {
        val client = this.parent.commonDAO.myClientDao.getClient(stmt.clientId)
        return if (client != null && !StringUtil.isEmpty(client.email)) {
            arrayOf(StringUtil.trim(client.email))
        } else {
            null
        }
    }

    /**
     * Reads the data holder here instead of taking it as a parameter. It returns null for an empty
     * trimmed address, so no BCC is set.
     */
    private fun getBCCEmail(): Array<String>? {
        val dataHolder = this.p.dataHolderActions.dataHolderSafe
        val email = StringUtil.trim(dataHolder.email)
        return if (!StringUtil.isEmpty(email)) {
            arrayOf(email)
        } else {
            null
        }
    }

    /**
     * The estimate builder reads the data holder itself, so only the other three types are passed
     * dataHolder.
     */
    private fun getEmailSubject(statement: Invoice, dataHolder: DataHolder): String {
        val stmtType = StatementUtil.getStatementType(statement)
        when (stmtType) {
            StatementType.INVOICE -> return this.invoiceAct.getEmailSubject(statement, dataHolder)
            StatementType.ESTIMATE -> return this.estimateAct.getEmailSubject(statement)
            StatementType.PO -> return this.poAct.getEmailSubject(statement, dataHolder)
            StatementType.PURCHASE -> return this.purchaseAct.getEmailSubject(statement, dataHolder)
            else -> throw BusinessException("Invalid statement type. 990")
        }
    }

    /**
     * The invoice and estimate bodies are built from the statement and its client alone, while the
     * PO and purchase bodies also take the data holder.
     */
    private fun getEmailBody(stmt: Invoice, dataHolder: DataHolder): String {
        val stmtType = StatementUtil.getStatementType(stmt)
        when (stmtType) {
            StatementType.INVOICE -> return this.invoiceAct.getEmailBody(stmt)
            StatementType.ESTIMATE -> return this.estimateAct.getEmailBody(stmt)
            StatementType.PO -> return this.poAct.getEmailBody(stmt, dataHolder)
            StatementType.PURCHASE -> return this.purchaseAct.getEmailBody(stmt, dataHolder)
            else -> throw BusinessException("Invalid statement type. 991")
        }
    }

}
