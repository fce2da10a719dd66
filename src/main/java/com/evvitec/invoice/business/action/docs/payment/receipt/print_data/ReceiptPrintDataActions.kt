/*
 * Assembles a ReceiptPrintData for one partial payment on an invoice. It owns the DAO, a data
 * holder for the user and one helper for each receipt section. buildReceiptData loads the
 * invoice's client, bundles everything into a ReceiptWrapper and then passes the same receipt and
 * wrapper to each helper in turn. Each helper fills its own fields.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.StringUtil

class ReceiptPrintDataActions(context: Context, user: User) : SimpleHelperParent(context) {
    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)
    /**
     * This data holder is read once, at construction, from DataHolderActions. It is separate from
     * the dataHolder argument of buildReceiptData.
     */
    val dataHolder = dataHolderActions.dataHolderSafe
    private val stmtInfo = StmtInfo(this)
    private val from = From(this)
    private val clientDetails = ClientDetails(this)
    private val payDetails = PayDetails(this)
    private val templatesDetails = TemplatesDetails(this)
    /**
     * This helper is public, unlike the other section helpers, because TemplatesDetails calls
     * appendTemplate through a templateInfo1 property.
     */
    val templateInfo1 = TemplateInfo1(this)

    fun buildReceiptData(
        dataHolder: DataHolder,
        invoice: Invoice,
        partialPayment: PartialPayment
    ): ReceiptPrintData {
        val receipt = ReceiptPrintData()
        // The client may be null. ClientDetails and template 2 both allow for that.
        val client = commonDAO.myClientDao.getClient(invoice.clientId)
        val wrapper = ReceiptWrapper(dataHolder, invoice, partialPayment, client)
        // The theme comes from the dataHolder argument, not from the dataHolder field.
        receipt.themeId = StringUtil.trim(dataHolder.receiptThemeId)
        // The helpers write separate fields. TemplatesDetails runs last and fills both templates.
        stmtInfo.appendStmtInfo(receipt, wrapper)
        from.appendFromDetails(receipt, wrapper)
        clientDetails.appendClient(receipt, wrapper)
        payDetails.appendPaymentDetails(receipt, wrapper)
        templatesDetails.appendTemplatesData(receipt, wrapper)
        return receipt
    }
}
