/*
 * Fills the parts of PrintLabels shared by every statement type: bill-to and shipping captions,
 * shipping and product table columns, payment instruction and side headings, amount-in-words
 * headings, summary captions and the PO number. Each caption goes through buildLabel with the
 * user's stored text from DataHolder and a built-in English default. Each group is built as a
 * fresh model object and assigned whole, so earlier content of those PrintLabels fields is
 * replaced. Heading, number and date captions are left to Headers.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data.labels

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

class CommonLabels(parent: LabelAction) : HelperChild(parent) {
    fun appendCommons(
        stmt: Invoice,
        printLabels: PrintLabels,
        dataHolder: DataHolder
    ) {
        // The statement type is derived from the invoice only to choose the bill-to caption;
        // supplier-side statements use labelBillToSupplier with default "Supplier", and all others
        // use labelInvBillTo with default "Bill To".
        val statementType = StatementUtil.getStatementType(stmt)
        if (PartyUtil.getPartyType(statementType) === PartyType.SUPPLIER) {
            printLabels.billTo =
                buildLabel(dataHolder.labelBillToSupplier, "Supplier")
        } else {
            printLabels.billTo = buildLabel(dataHolder.labelInvBillTo, "Bill To")
        }
        printLabels.shippingAddress =
            buildLabel(dataHolder.labelShipAddress, "Shipping Address")
        printLabels.shippingTable = getShippingTable(dataHolder)
        printLabels.productTable = getProductTable(dataHolder)
        printLabels.paymentInstructions = getPaymentInstructions(dataHolder)
        printLabels.sideHeaders = getSideHeaders(dataHolder)
        //amtInWordLabels
        printLabels.amtWordLabels = getAmountWordHeaders(dataHolder)
        printLabels.summaryTable = getSummaryTable(dataHolder)
        // poNo is filled for every statement type, separately from the stmtNo caption that Headers
        // sets; for purchase orders both read labelPoNo.
        printLabels.poNo = buildLabel(dataHolder.labelPoNo, "PO No")
    }

    private fun getShippingTable(dataHolder: DataHolder): ShippingTable {
        val shippingTable = ShippingTable()
        shippingTable.date = buildLabel(dataHolder.labelShipDate, "Ship Date")
        shippingTable.amt = buildLabel(dataHolder.labelShipAmt, "Ship Amt")
        shippingTable.via = buildLabel(dataHolder.labelShipVia, "Ship Via")
        shippingTable.track = buildLabel(dataHolder.labelShipTrack, "Track")
        shippingTable.fob = buildLabel(dataHolder.labelShipFob, "FOB")
        return shippingTable
    }

    private fun getProductTable(dataHolder: DataHolder): ProductTable {
        val productTable = ProductTable()
        productTable.sl = buildLabel(dataHolder.labelItemSerialNo, "Sl.")
        productTable.description =
            buildLabel(dataHolder.labelItemDes, "Description")
        productTable.qty = buildLabel(dataHolder.labelItemQty, "Qty")
        productTable.price = buildLabel(dataHolder.labelItemRate, "Rate")
        productTable.amount =
            buildLabel(dataHolder.labelItemAmount, "Amount")
        productTable.tax = buildLabel(dataHolder.labelItemTax, "Tax")
        productTable.discount =
            buildLabel(dataHolder.labelItemDiscount, "Discount")
        productTable.totalQty =
            buildLabel(dataHolder.labelItemTotalQty, "Total Quantity")
        // The two extra item columns f1 and f2 carry the generic defaults "Field 1" and "Field 2".
        productTable.f1 = buildLabel(dataHolder.labelItF1, "Field 1")
        productTable.f2 = buildLabel(dataHolder.labelItF2, "Field 2")
        return productTable
    }

    private fun getPaymentInstructions(dataHolder: DataHolder): PaymentInstructions {
        val paymentInstructions = PaymentInstructions()
        // There is one caption for each payment method in the instructions block, plus a free-form
        // additional-details caption.
        paymentInstructions.bank = buildLabel(dataHolder.labelPayBank, "Send to bank")
        paymentInstructions.cheque = buildLabel(dataHolder.labelPayCheque, "Pay Cheque to")
        paymentInstructions.wallet = buildLabel(dataHolder.labelWallet, "Via Wallet")
        paymentInstructions.paypal = buildLabel(dataHolder.labelPaypal, "Via Paypal")
        paymentInstructions.additional =
            buildLabel(dataHolder.labelPayAdditional, "Additional Details")
        return paymentInstructions
    }

    //Side headers
    private fun getSideHeaders(dataHolder: DataHolder): SideHeaders {
        val sideHeaders = SideHeaders()
        sideHeaders.payInstr = buildLabel(dataHolder.labelPayInstr, "Payment Instructions")
        sideHeaders.terms = buildLabel(dataHolder.labelTerms, "Terms")
        sideHeaders.notes = buildLabel(dataHolder.labelNotes, "Notes")
        return sideHeaders
    }

    private fun getSummaryTable(dataHolder: DataHolder): SummaryTable {
        val summaryTable = SummaryTable()
        summaryTable.subtotal =
            buildLabel(dataHolder.labelSumSubtotal, "Subtotal")
        summaryTable.shipping =
            buildLabel(dataHolder.labelSumShipping, "Shipping")
        summaryTable.total = buildLabel(dataHolder.labelSumTotal, "Total")
        summaryTable.paid = buildLabel(dataHolder.labelSumPaid, "Paid")
        summaryTable.paidOn = buildLabel(dataHolder.labelSumPaidOn, "Paid on")
        summaryTable.balanceDue =
            buildLabel(dataHolder.labelSumBalance, "Balance Due")
        // The summary discount caption reads labelItemDiscount, the same field as the product
        // table's discount column, so changing that setting renames both.
        summaryTable.discount =
            buildLabel(dataHolder.labelItemDiscount, "Discount")
        return summaryTable
    }

    private fun getAmountWordHeaders(dataHolder: DataHolder): AmtWordLabels {
        val amtWordLabels = AmtWordLabels()
        // h1 and h2 are the two parts of the amount-in-words heading, with defaults "Total Amount"
        // and "in words".
        amtWordLabels.h1 = buildLabel(dataHolder.labelAmtWordH1, "Total Amount")
        amtWordLabels.h2 = buildLabel(dataHolder.labelAmtWordH2, "in words")
        return amtWordLabels
    }

}
