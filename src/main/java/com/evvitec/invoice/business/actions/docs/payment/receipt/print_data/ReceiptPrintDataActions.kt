/*
 * Assembles the data for printing a payment receipt. buildReceiptData looks up the invoice's
 * client, then packs the business settings, invoice, payment and client into one ReceiptWrapper.
 * It then passes that wrapper and a single ReceiptPrintData to each section helper in a fixed
 * sequence, and each helper fills in the result.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.models.wrappers.ReceiptWrapper
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ReceiptPrintDataActions(context: Context, user: User) : SimpleHelperParent(context) {
    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)
    private val stmtInfo = StmtInfo(this)
    private val from = From(this)
    private val clientDetails = ClientDetails(this)
    private val payDetails = PayDetails(this)
    private val templatesDetails = TemplatesDetails(this)
    val templateInfo1 = TemplateInfo1(this)
    val dataHolder = dataHolderActions.dataHolderSafe

    /**
     * The dataHolder argument, not the dataHolder property, supplies the theme and business
     * details for this receipt.
     */
    fun buildReceiptData(dataHolder: DataHolder, invoice: Invoice, partialPayment: PartialPayment) : ReceiptPrintData {
        val printData = ReceiptPrintData()
        // The client can be absent from the wrapper; ClientDetails then skips the client block,
        // while the other sections are still filled.
        val client = commonDAO.myClientDao.getClient(invoice.clientId)
        val wrapper = ReceiptWrapper(dataHolder, invoice, partialPayment, client)

        // The theme id is set from the receipt theme setting before any section helper runs.
        printData.themeId = StringUtil.trim(dataHolder.receiptThemeId)
        stmtInfo.appendStmtInfo(printData, wrapper)
        from.appendFromDetails(printData, wrapper)
        clientDetails.appendClient(printData, wrapper)
        payDetails.appendPaymentDetails(printData, wrapper)
        templatesDetails.appendTemplatesData(printData, wrapper)
        return printData
    }
}
