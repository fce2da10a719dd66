/*
 * Assembles a PrintStatementData for one invoice by wrapping the invoice with its statement type,
 * client, data holder and print labels, then passing that wrapper to a fixed sequence of section
 * helpers that each fill their own part of the result. The invoice totals are computed once and
 * shared by the item table and the summary. Each helper is constructed with this instance and
 * reaches shared services and sibling helpers through it, such as the item table's currency
 * setting and the side note's terms check.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.actions.docs.statement.tax.TaxDisplay
import com.evvitec.invoice.business.actions.pdf.print_build.data.labels.LabelAction
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.CustomLabels
import com.evvitec.invoice.business.models.pdf.print.LayoutOptions
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.StatementUtil

class PrintBuildActions(context: Context, val user: User) :
    SimpleHelperParent(context) {

    /**
     * Used only by getStatementWrapper to resolve the labels for the invoice and its data holder.
     */
    private val labelAction: LabelAction = LabelAction(context)

    //region ------------------------- call actions --------------------------
    val invoiceCalculator: InvoiceCalculator = InvoiceCalculator(context, user)
    val commonDAO: CommonDAO = CommonDAO(context, user)
    val dataHolderActions: DataHolderActions = DataHolderActions(context, user)
    var taxDisplay: TaxDisplay = TaxDisplay(context, user)

    //endregion ---------------------------------------------------------------

    //region ------------------------- child actions --------------------------
    private val clientDetails: ClientDetails = ClientDetails(this)
    /**
     * Helpers are created in declaration order while this object is still initializing, so a
     * helper that needs a sibling declared below it must reach it when called, not in its own
     * initializer. ShippingTable, for example, reads itemTable only inside getShippingField.
     */
    private val fromDetails: FromDetails = FromDetails(this)
    private val summaryTable: SummaryTable = SummaryTable(this)
    private val shippingTable: ShippingTable = ShippingTable(this)
    private val signatureDetails: SignatureDetails = SignatureDetails(this)
    private val amountWordDetails: AmountWordDetails = AmountWordDetails(this)
    val itemTable: ItemTable = ItemTable(this)
    val paymentRows: PaymentRows = PaymentRows(this)
    val statementInfo: StatementInfo = StatementInfo(this)
    val discountPDF: DiscountPDF = DiscountPDF(this)
    val sideNote: SideNote = SideNote(this)
    val layout: Layout = Layout(this)
    //endregion ----------------------------------------------------------------


    fun getPrintStatementData(invoice: Invoice): PrintStatementData {
        val printData = PrintStatementData()
        printData.layoutOptions = LayoutOptions()
        printData.customLabels = CustomLabels()
        val statementWrapper = getStatementWrapper(invoice)
        // Aggregated once from the wrapped invoice and handed to both the item table and the
        // summary, so both sections print from the same calculation.
        val invoiceResult = invoiceCalculator.getAggregateCalc()
            .aggregateInvoiceResult(statementWrapper.invoice)

        // Every section reads the same wrapper, so all of them see the client, data holder and
        // labels resolved in getStatementWrapper.
        layout.appendBasicLayout(printData, statementWrapper)
        clientDetails.appendClientDetails(printData, statementWrapper)
        fromDetails.appendFromDetails(printData, statementWrapper.dataHolder)
        statementInfo.appendStatementInfo(printData, statementWrapper)

        shippingTable.appendShippingTable(printData, statementWrapper)

        itemTable.appendItemTable(printData, statementWrapper, invoiceResult)

        summaryTable.appendSummary(printData, statementWrapper, invoiceResult)

        //region -- side note --
        sideNote.appendSideNotes(printData, statementWrapper)
        //endregion ----------------

        signatureDetails.appendSignature(printData, statementWrapper)

        //region -- amount to words --
        amountWordDetails.appendAmountWords(printData, statementWrapper)
        //endregion -----------------------

        return printData
    }

    private fun getStatementWrapper(invoice: Invoice): StatementWrapper {
        val statementWrapper = StatementWrapper()
        // Read once so that the wrapper and the label lookup below use the same data holder
        // instance.
        val dataHolder = dataHolderActions.dataHolderSafe
        statementWrapper.invoice = invoice
        val statementType = StatementUtil.getStatementType(invoice)
        statementWrapper.statementType = statementType
        statementWrapper.client = commonDAO.myClientDao
            .getClient(invoice.clientId)
        statementWrapper.dataHolder = dataHolder
        // Labels depend on both the invoice and the data holder, so this lookup runs after both
        // are known.
        statementWrapper.printLabels = labelAction
            .getStatementLabels(invoice, dataHolder)
        return statementWrapper
    }
}
