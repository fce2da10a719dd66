/*
 * Composes the text that is sent by SMS or shared as plain text for a statement. Both entry points
 * build the same message: a greeting with the client name, then a body from one of four helpers
 * chosen by statement type. sendSMS also looks up the client's mobile number and passes both to
 * the share manager.
 */
package com.evvitec.invoice.business.action.docs.statement.share.sms

import com.evvitec.invoice.business.action.docs.statement.share.HelperChild
import com.evvitec.invoice.business.action.docs.statement.share.StatementShareActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

class SmsActions(parent: StatementShareActions) : HelperChild(parent) {

    private val invoiceAct = InvoiceAct(this)
    private val estimateAct = EstimateAct(this)
    private val poAct = PoAct(this)
    private val purchaseAct = PurchaseAct(this)

    fun sendSMS(invoice: Invoice) {
        parent.shareManager.sendSms(getTextMessage(invoice), getClientMobileNumber(invoice))
    }

    fun shareText(invoice: Invoice) {
        parent.shareManager.shareText(getTextMessage(invoice))
    }

    private fun getTextMessage(invoice: Invoice): String {

        val dataHolder = p.dataHolderActions.dataHolderSafe

        val msgSb = StringBuilder()

        // hello
        val client = parent.commonDAO.myClientDao.getClient(invoice.clientId)
        // A client not found for the id is greeted as "Customer", for example "Dear Customer, Your
        // Invoice : #12. ...".
        msgSb.append("Dear " + (if (client != null) client.clientName else "Customer") + ", ")

        val stmtType = StatementUtil.getStatementType(invoice)
        // Any type other than the four handled here throws BusinessException, so no text is shared
        // or sent.
        msgSb.append(when(stmtType) {
            StatementType.INVOICE -> invoiceAct.getSmsBody(invoice, dataHolder)
            StatementType.ESTIMATE -> estimateAct.getSmsBody(invoice, dataHolder)
            StatementType.PO -> poAct.getSmsBody(invoice, dataHolder)
            StatementType.PURCHASE -> purchaseAct.getSmsBody(invoice, dataHolder)
            else -> throw BusinessException("Invalid statement type. 887")
        })

        return msgSb.toString()
    }

    private fun getClientMobileNumber(invoice: Invoice): String {
        val client = parent.commonDAO.myClientDao.getClient(invoice.clientId)
        // With no client, an empty number is passed to sendSms; otherwise the stored mobile number
        // is trimmed.
        return if(client != null) StringUtil.trim(client.mobile) else ""
    }

}
