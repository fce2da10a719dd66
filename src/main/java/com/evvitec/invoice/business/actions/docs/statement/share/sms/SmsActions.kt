/*
 * Turns a statement into a text message and hands it to the share manager, either as an SMS to the
 * client's mobile number or as plain shared text. The message is a greeting built from the
 * client's name, followed by a body from one of four builders chosen by statement type. Each
 * builder is created once per SmsActions and receives this instance as its parent. Both public
 * methods go through getTextMessage, so an unsupported type throws before anything is sent or
 * shared.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.sms

import com.evvitec.invoice.business.actions.docs.statement.share.HelperChild
import com.evvitec.invoice.business.actions.docs.statement.share.StatementShareActions
import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SmsActions(parent: StatementShareActions) : HelperChild(parent) {


    //statement types
    private val invoiceAct = InvoiceAct(this)
    private val estimateAct:EstimateAct = EstimateAct(this)
    private val poAct:PoAct = PoAct(this)
    private val purchaseAct:PurchaseAct = PurchaseAct(this)


    /**
     * Builds the message before looking up the number. If the client is not found, the number is
     * empty rather than an error.
     */
    fun sendSMS(invoice: Invoice) {
        parent.shareManager.sendSms(getTextMessage(invoice),getClientMobileNumber(invoice))
    }

    //public methods
    fun shareText(invoice: Invoice) {
        parent.shareManager.shareText(getTextMessage(invoice))
    }

    //private method
    private fun getTextMessage(invoice: Invoice):String {
        val dataHolder = p.dataHolderActions.dataHolderSafe
        val builder = StringBuilder()
        val client:Client? = parent.commonDAO.myClientDao.getClient(invoice.clientId)
        // A missing client record gives "Dear Customer, " instead of failing.
        builder.append("Dear ${client?.clientName ?: "Customer"}, ")
        return builder.append(
            when (StatementUtil.getStatementType(invoice)) {
                StatementType.INVOICE -> invoiceAct.getSmsBody(
                    invoice,
                    dataHolder
                )
                StatementType.ESTIMATE -> estimateAct.getSmsBody(
                    invoice,
                    dataHolder
                )
                StatementType.PO -> poAct.getSmsBody(
                    invoice,
                    dataHolder
                )
                StatementType.PURCHASE -> purchaseAct.getSmsBody(
                    invoice,
                    dataHolder
                )
                else -> throw BusinessException("Invalid statement type. 887")
            }
        ).toString()
    }

    private fun getClientMobileNumber(invoice: Invoice):String{
        val client:Client? = parent.commonDAO.myClientDao.getClient(invoice.clientId)
        return client.let { if (it != null) StringUtil.trim(it.mobile) else "" }
    }
}
