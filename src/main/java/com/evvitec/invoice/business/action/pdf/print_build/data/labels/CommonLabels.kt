/*
 * Fills the shared, type-independent captions of a PrintLabels from the user-editable label texts
 * in DataHolder, falling back to fixed English defaults through buildLabel. appendCommons is the
 * entry point: it sets the party caption, shipping address and PO number directly. It also
 * replaces each grouped section (shipping table, product table, payment instructions, side
 * headers, amount-in-words and summary table) with a newly built object from its private getter.
 * Heading, number, date and due-date captions are left for the statement-type-specific header
 * code.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data.labels

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.models.pdf.labels.AmtWordLabels
import com.evvitec.invoice.business.models.pdf.labels.PaymentInstructions
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.models.pdf.labels.ProductTable
import com.evvitec.invoice.business.models.pdf.labels.ShippingTable
import com.evvitec.invoice.business.models.pdf.labels.SideHeaders
import com.evvitec.invoice.business.models.pdf.labels.SummaryTable
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil

/**
 * Extends the label HelperChild, so every caption below goes through the same buildLabel fallback.
 */
class CommonLabels(parent: LabelAction) : HelperChild(parent) {
    /**
     * Builds print statement labels
     */
    fun appendCommons(stmt: Invoice, printLabels: PrintLabels,
                      dataHolder: DataHolder) {
        val stType = StatementUtil.getStatementType(stmt)
        // The party caption depends on the statement type. Types whose party is SUPPLIER use
        // labelBillToSupplier (default "Supplier"), and all others use labelInvBillTo (default
        // "Bill To").
        if (PartyUtil.getPartyType(stType) === PartyType.SUPPLIER) {
            printLabels.billTo = buildLabel(dataHolder.labelBillToSupplier, "Supplier")
        } else {
            printLabels.billTo = buildLabel(dataHolder.labelInvBillTo, "Bill To")
        }
        printLabels.shippingAddress = buildLabel(dataHolder.labelShipAddress, "Shipping Address")
        printLabels.shippingTable = getShippingTable(dataHolder)
        printLabels.productTable = getProductTable(dataHolder)
        printLabels.paymentInstructions = getPaymentInstructions(dataHolder)
        printLabels.sideHeaders = getSideHeaders(dataHolder)
        printLabels.amtWordLabels = getAmountWordHeaders(dataHolder)
        printLabels.summaryTable = getSummaryTable(dataHolder)
        // poNo is set for every statement type, from the same labelPoNo setting that PO headers
        // use for stmtNo.
        printLabels.poNo = buildLabel(dataHolder.labelPoNo, "PO No")
    }

    /**
     * Shipping table
     */
    private fun getShippingTable(dataHolder: DataHolder): ShippingTable {
        // Each call returns a new ShippingTable, so earlier values on printLabels are not merged.
        val shippingTable = ShippingTable()
        shippingTable.date = buildLabel(dataHolder.labelShipDate, "Ship Date")
        shippingTable.amt = buildLabel(dataHolder.labelShipAmt, "Ship Amt")
        shippingTable.via = buildLabel(dataHolder.labelShipVia, "Ship Via")
        shippingTable.track = buildLabel(dataHolder.labelShipTrack, "Track")
        shippingTable.fob = buildLabel(dataHolder.labelShipFob, "FOB")
        return shippingTable
    }

    /**
     * Product Table
     */
    private fun getProductTable(dataHolder: DataHolder): ProductTable {
        val pt = ProductTable()
        pt.sl = buildLabel(dataHolder.labelItemSerialNo, "Sl.")
        pt.description = buildLabel(dataHolder.labelItemDes, "Description")
        pt.qty = buildLabel(dataHolder.labelItemQty, "Qty")
        pt.price = buildLabel(dataHolder.labelItemRate, "Rate")
        pt.amount = buildLabel(dataHolder.labelItemAmount, "Amount")
        pt.tax = buildLabel(dataHolder.labelItemTax, "Tax")
        pt.discount = buildLabel(dataHolder.labelItemDiscount, "Discount")
        pt.totalQty = buildLabel(dataHolder.labelItemTotalQty, "Total Quantity")
        // f1 and f2 take user-named extra item columns, defaulting to "Field 1" and "Field 2".
        pt.f1 = buildLabel(dataHolder.labelItF1, "Field 1")
        pt.f2 = buildLabel(dataHolder.labelItF2, "Field 2")
        return pt
    }

    /**
     * Payments
     */
    private fun getPaymentInstructions(dataHolder: DataHolder): PaymentInstructions {
        val pi = PaymentInstructions()
        // One caption per payment channel. Whether a channel is printed is not decided here.
        pi.bank = buildLabel(dataHolder.labelPayBank, "Send to bank")
        pi.cheque = buildLabel(dataHolder.labelPayCheque, "Pay Cheque to")
        pi.wallet = buildLabel(dataHolder.labelWallet, "Via Wallet")
        pi.paypal = buildLabel(dataHolder.labelPaypal, "Via Paypal")
        pi.additional = buildLabel(dataHolder.labelPayAdditional, "Additional Details")
        return pi
    }

    /**
     * Side Headers
     */
    private fun getSideHeaders(dataHolder: DataHolder): SideHeaders {
        val sh = SideHeaders()
        // These are the section headings beside the payment instructions, terms and notes blocks.
        sh.payInstr = buildLabel(dataHolder.labelPayInstr, "Payment Instructions")
        sh.terms = buildLabel(dataHolder.labelTerms, "Terms")
        sh.notes = buildLabel(dataHolder.labelNotes, "Notes")
        return sh
    }

    /**
     * Summary Table
     */
    private fun getSummaryTable(dataHolder: DataHolder): SummaryTable {
        val st = SummaryTable()
        st.subtotal = buildLabel(dataHolder.labelSumSubtotal, "Subtotal")
        st.shipping = buildLabel(dataHolder.labelSumShipping, "Shipping")
        st.total = buildLabel(dataHolder.labelSumTotal, "Total")
        st.paid = buildLabel(dataHolder.labelSumPaid, "Paid")
        st.paidOn = buildLabel(dataHolder.labelSumPaidOn, "Paid on")
        st.balanceDue = buildLabel(dataHolder.labelSumBalance, "Balance Due")
        // The summary discount caption reads labelItemDiscount, the same setting as the product
        // table's discount column, so editing one changes both.
        st.discount = buildLabel(dataHolder.labelItemDiscount, "Discount")
        return st
    }

    /**
     * Amount in words
     */
    private fun getAmountWordHeaders(dataHolder: DataHolder): AmtWordLabels {
        val labels = AmtWordLabels()
        // The two parts form one heading. With defaults that heading reads "Total Amount" then "in
        // words".
        labels.h1 = buildLabel(dataHolder.labelAmtWordH1, "Total Amount")
        labels.h2 = buildLabel(dataHolder.labelAmtWordH2, "in words")
        return labels
    }
}
