/*
 * Builds the PrintStatementData that a PDF print step consumes for one invoice.
 * getPrintStatementData first gathers the invoice, its statement type, client, data holder and
 * print labels into one StatementWrapper. It then passes the same data object and wrapper through
 * a fixed sequence of section helpers, and each helper fills its own fields. Every helper is
 * constructed with this instance, so helpers can reach the shared calculator, DAO and data holder
 * actions, and each other: ShippingTable reads itemTable and SignatureDetails reads sideNote.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.action.pdf.print_build.data.labels.LabelAction
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.CustomLabels
import com.evvitec.invoice.business.models.pdf.print.LayoutOptions
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.StatementUtil

class PrintBuildActions(context: Context, val user: User) : SimpleHelperParent(context) {

    /**
     * Shared services are public so that the section helpers built below can use them through this
     * instance.
     */
    val invoiceCalculator = InvoiceCalculator(context, user)
    val commonDAO = CommonDAO(context, user)
    private val labelAction = LabelAction(context)
    val dataHolderActions = DataHolderActions(context, user)

    /**
     * Helpers are created with this instance while it is still initializing, so a helper must not
     * call its siblings from its own constructor.
     */
    private val clientDetails = ClientDetails(this)
    private val fromDetails = FromDetails(this)
    private val summaryTable = SummaryTable(this)
    private val shippingTable = ShippingTable(this)
    private val signatureDetails = SignatureDetails(this)
    private val amountWordDetails = AmountWordDetails(this)
    /**
     * These helpers are public because sibling helpers call them, for example ShippingTable uses
     * itemTable for its currency flag and SignatureDetails uses sideNote.
     */
    val itemTable = ItemTable(this)
    val paymentRows = PaymentRows(this)
    val statementInfo = StatementInfo(this)
    val taxPDF = TaxPDF(this)
    val discountPDF = DiscountPDF(this)
    val sideNote = SideNote(this)
    val layout = Layout(this)

    /**
     * Returns a fresh data object on each call with empty layout options and custom labels, so
     * sections that add nothing leave those defaults in place.
     */
    fun getPrintStatementData(invoice: Invoice): PrintStatementData {
        val data = PrintStatementData().apply {
            layoutOptions = LayoutOptions()
            customLabels = CustomLabels()
        }
        // The wrapper is built once and shared by every section, so the client lookup and label
        // resolution run a single time per call.
        val statementWrapper = getStatementWrapper(invoice)
        // Basic Layout Field
        layout.appendBasicLayout(data, statementWrapper)
        // Client Details
        clientDetails.appendClientDetails(data, statementWrapper)
        // From Details
        fromDetails.appendFromDetails(data, statementWrapper.dataHolder)
        // Statement Info
        statementInfo.appendStatementInfo(data, statementWrapper)
        // Shipping Table
        shippingTable.appendShippingTable(data, statementWrapper)
        // ItemTable
        itemTable.appendItemTable(data, statementWrapper)
        // summary table
        summaryTable.appendSummary(data, statementWrapper)
        // side note
        sideNote.appendSideNotes(data, statementWrapper)
        // signature
        signatureDetails.appendSignature(data, statementWrapper)
        // amount word
        amountWordDetails.appendAmountWords(data, statementWrapper)
        return data
    }

    /**
     * Loads everything the sections read into one StatementWrapper.
     */
    private fun getStatementWrapper(invoice: Invoice): StatementWrapper {
        val statementWrapper = StatementWrapper()
        // The data holder is fetched before the apply block because the labels at the end of the
        // block are derived from it.
        val dataHolder = dataHolderActions.getDataHolderSafe()
        statementWrapper.apply {
            this.invoice = invoice
            this.statementType = StatementUtil.getStatementType(invoice)
            this.client = commonDAO.myClientDao.getClient(invoice.clientId)
            this.dataHolder = dataHolder
            // Labels depend on both the invoice and the data holder, so they reflect the invoice's
            // statement type and the stored settings.
            this.printLabels = labelAction.getStatementLabels(invoice, dataHolder)
        }
        return statementWrapper
    }
}
