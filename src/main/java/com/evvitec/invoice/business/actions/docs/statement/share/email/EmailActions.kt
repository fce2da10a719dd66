/*
 * Builds and launches email intents for a statement, choosing subject and body text by statement
 * type. Each public method first requires the statement's share PDF to exist. It then collects the
 * client's address, a subject and a body, and hands them to ShareEmailIntentFragment.
 * Type-specific wording comes from four per-type helpers, created once with this object as parent,
 * and any other type throws BusinessException.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.email

import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.evvitec.invoice.business.actions.docs.statement.share.HelperChild
import com.evvitec.invoice.business.actions.docs.statement.share.StatementShareActions
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.wrappers.BasicStmtWrapper
import com.evvitec.invoice.business.ui.fragments.general.email_share.ShareEmailIntentFragment
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class EmailActions(parent: StatementShareActions) : HelperChild(parent) {
    private val invoiceAct = InvoiceAct(this)
    private val estimateAct = EstimateAct(this)
    private val poAct = PoAct(this)
    private val purchaseAct = PurchaseAct(this)

    /**
     * Sends a body the user has edited rather than a generated one. The PDF check still applies
     * when canAttachPdf is false, so a missing PDF stops the email even though nothing would be
     * attached.
     */
    fun sendEditedEmail(
        fm: FragmentManager,
        invoice: Invoice,
        bodyStr: String,
        bcc: Boolean,
        canAttachPdf: Boolean
    ) {
        val dataHolder = p.dataHolderActions.dataHolderSafe
        BasicStmtWrapper(
            dataHolder,
            invoice,
            StatementUtil.getStatementType(invoice)
        )
        val shareFile = parent.statementFileManager.getSharePDF(invoice)
        if (!FileUtil.checkFileExist(shareFile)) {
            Toast.makeText(parent.context, "Unable to send. Internal Error!", Toast.LENGTH_LONG)
                .show()
            return
        }
        val emailTo = getClientEmail(invoice)
        val emailSubject = getEmailSubject(invoice, dataHolder)
        val passCustomizedEmailBody = StringUtil.trim(bodyStr) // by the user

        // When bcc is set, the business's own address from the data holder goes in the second
        // address slot; if that address is empty, null is passed instead.
        val ccEmails = if (bcc) getBCCEmail() else null
        val fileToAttach = if (canAttachPdf) shareFile else null
        ShareEmailIntentFragment.sendEmailIntent(
            fm,
            emailTo,
            ccEmails,
            emailSubject,
            passCustomizedEmailBody,
            fileToAttach
        )
    }

    /**
     * Sends the generated body for the statement's type, always attaching the PDF and adding no
     * second address.
     */
    fun shareEmailStatement(fm: FragmentManager, invoice: Invoice) {
        val dataHolder = p.dataHolderActions.dataHolderSafe
        val shareFile = parent.statementFileManager.getSharePDF(invoice)
        if (!FileUtil.checkFileExist(shareFile.absolutePath)) {
            Toast.makeText(
                parent.context,
                "Unable to share/send. Internal Error!",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val emailTo = getClientEmail(invoice)
        val emailSubject = getEmailSubject(invoice, dataHolder)
        val emailBody = getEmailBody(invoice, dataHolder)
        ShareEmailIntentFragment.sendEmailIntent(
            fm,
            emailTo,
            null,
            emailSubject,
            emailBody,
            shareFile
        )
    }

    /**
     * Returns a one-element array holding the client's trimmed address, or null when the client is
     * not found or has no email, so the intent opens without a recipient.
     */
    private fun getClientEmail(statement: Invoice): Array<String>? {
        val client = parent.commonDAO.myClientDao.getClient(statement.clientId)
        return if (client != null && !StringUtil.isEmpty(client.email))
            arrayOf(StringUtil.trim(client.email)) else null
    }

    private fun getBCCEmail(): Array<String>? {
        val dataHolder = p.dataHolderActions.dataHolderSafe
        val email = StringUtil.trim(dataHolder.email)
        return if (!StringUtil.isEmpty(email)) arrayOf(email) else null
    }


    private fun getEmailSubject(statement: Invoice, dataHolder: DataHolder): String {
        val statementType = StatementUtil.getStatementType(statement)
        // A statement type outside these four throws BusinessException, which propagates out of
        // both public send methods.
        return when (statementType) {
            StatementType.INVOICE -> invoiceAct.getEmailSubject(statement, dataHolder)
            // The estimate helper ignores the passed data holder and reads the business name
            // itself.
            StatementType.ESTIMATE -> estimateAct.getEmailSubject(statement)
            StatementType.PO -> poAct.getEmailSubject(statement, dataHolder)
            StatementType.PURCHASE -> purchaseAct.getEmailSubject(statement, dataHolder)
            else -> throw BusinessException("Invalid statement type. 990")
        }
    }

    private fun getEmailBody(invoice: Invoice, dataHolder: DataHolder): String {
        val statementType = StatementUtil.getStatementType(invoice)
        return when (statementType) {
            StatementType.INVOICE -> invoiceAct.getEmailBody(invoice)
            StatementType.ESTIMATE -> estimateAct.getEmailBody(invoice)
            StatementType.PO -> poAct.getEmailBody(invoice, dataHolder)
            StatementType.PURCHASE -> purchaseAct.getEmailBody(invoice, dataHolder)
            else -> throw BusinessException("Invalid statement type. 991")
        }
    }
}
