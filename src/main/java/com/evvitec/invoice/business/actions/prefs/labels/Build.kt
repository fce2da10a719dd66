/*
 * Builds the list of renameable document labels: getLabels returns 46 LabelItem entries in a fixed
 * order. Each entry pairs a LabelType with its default English text, the custom name currently
 * stored in dataHolderSafe, and a group header text. getLabels does all the reading, and
 * buildInvLabel only forwards its four arguments to the LabelItem constructor. Persist.saveLabel
 * writes names back by the same LabelType values, so each type listed here needs a matching branch
 * there.
 */
package com.evvitec.invoice.business.actions.prefs.labels

import com.evvitec.invoice.business.enums.commons.LabelType
import com.evvitec.invoice.business.models.prefs.labels.LabelItem

/**
 * Holds no fields of its own, so every call to getLabels reads the stored names afresh.
 */
class Build (parent: LabelRenameAction) : HelperChild (parent) {

    /**
     * Returns a new list on each call, so reordering or removing entries does not change the
     * stored prefs. The fourth argument is a group header. It is non-empty only on the entry that
     * opens a group: for example, "Invoice" is set on H_INV_HEAD, while the next three invoice
     * entries pass an empty string.
     */
    fun getLabels (): MutableList<LabelItem> {
        val list = ArrayList<LabelItem>()
        // Read once and used for all 46 entries. The third argument of each entry is that pref's
        // current value, and buildInvLabel accepts null for it.
        val prefs = p.dataHolderActions.dataHolderSafe

        // invoice
        list.add(buildInvLabel(LabelType.H_INV_HEAD, "INVOICE", prefs.labelInvoiceHeader, "Invoice"))
        list.add( buildInvLabel( LabelType.H_INV_NO, "Invoice No", prefs.labelInvoiceNo, "" ))
        list.add( buildInvLabel(LabelType.H_INV_DATE, "Invoice Date", prefs.labelInvoiceDate, "" ) )
        list.add( buildInvLabel(LabelType.H_INV_DUE, "Due Date", prefs.labelDueDate, "" ) )

        // other document types
        list.add( buildInvLabel(LabelType.H_EST_HEAD, "ESTIMATE", prefs.labelEstHeader, "Estimate") )
        list.add( buildInvLabel(LabelType.H_EST_NO, "Est No", prefs.labelEstNo, "") )
        // Several entries share the default text "Date" (H_EST_DATE, H_PO_DATE, H_PUR_DATE), and
        // only the LabelType tells them apart when a rename is saved.
        list.add( buildInvLabel(LabelType.H_EST_DATE, "Date", prefs.labelEstDate, "") )

        list.add( buildInvLabel(LabelType.H_PO_HEAD, "PURCHASE ORDER", prefs.labelPoHead, "Purchase Order (PO)") )
        list.add( buildInvLabel(LabelType.H_PO_NO, "PO No", prefs.labelPoNo, "") )
        list.add( buildInvLabel(LabelType.H_PO_DATE, "Date", prefs.labelPoDate, "") )
        list.add( buildInvLabel(LabelType.H_PO_DUE, "Delivery Date", prefs.labelPoDue, "") )

        list.add( buildInvLabel(LabelType.H_PUR_HEAD, "PURCHASE RECORD", prefs.labelPurHead, "Purchase Record") )
        list.add( buildInvLabel(LabelType.H_PUR_NO, "Purchase No", prefs.labelPurNo, "") )
        list.add( buildInvLabel(LabelType.H_PUR_DATE, "Date", prefs.labelPurDate, "") )

        // bill to headers
        list.add( buildInvLabel(LabelType.BILL_TO_CLIENT, "Bill To", prefs.labelInvBillTo, "Client/Supplier Headers") )
        // Shares the "Client/Supplier Headers" group opened by BILL_TO_CLIENT, so it passes an
        // empty header.
        list.add( buildInvLabel(LabelType.BILL_TO_SUPPLIER, "Supplier", prefs.labelBillToSupplier, "") )

        // shipping details
        list.add( buildInvLabel(LabelType.SHIPPING_ADDRESS, "Shipping Address", prefs.labelShipAddress, "") )
        // The "Shipping Details" header is set on SHIP_DATE, the second shipping entry. The
        // SHIPPING_ADDRESS entry above passes an empty header.
        list.add( buildInvLabel(LabelType.SHIP_DATE, "Ship Date", prefs.labelShipDate, "Shipping Details") )
        list.add( buildInvLabel(LabelType.SHIP_AMT, "Ship Amt", prefs.labelShipAmt, "")  )
        list.add( buildInvLabel(LabelType.SHIP_VIA, "Ship Via", prefs.labelShipVia, "") )
        list.add( buildInvLabel(LabelType.SHIP_TRACK,  "Track", prefs.labelShipTrack, "") )
        list.add( buildInvLabel(LabelType.SHIP_FOB, "FOB",  prefs.labelShipFob, "") )

        // Payment Instruction
        list.add( buildInvLabel(LabelType.PAY_INSTR, "Payment Instructions",  prefs.labelPayInstr, "Payment Instructions") )
        list.add( buildInvLabel(LabelType.PAY_CHEQUE_TO, "Pay Cheque to",  prefs.labelPayCheque, "") )
        list.add( buildInvLabel(LabelType.PAY_PAYPAL, "Via Paypal",  prefs.labelPaypal, ""))
        list.add( buildInvLabel(LabelType.PAY_BANK, "Send to bank",  prefs.labelPayBank, "") )
        list.add( buildInvLabel(LabelType.PAY_WALLET, "Via Wallet",  prefs.labelWallet, "") )
        list.add( buildInvLabel(LabelType.PAY_ADDI, "Additional Details",  prefs.labelPayAdditional, "") )

        list.add( buildInvLabel(LabelType.TERMS, "Terms",  prefs.labelTerms, "Terms/Notes") )
        list.add( buildInvLabel(LabelType.NOTES, "Notes",  prefs.labelNotes, "") )

        // items
        list.add( buildInvLabel(LabelType.ITEM_SL_NO, "Sl.",  prefs.labelItemSerialNo, "Item Table") )
        list.add( buildInvLabel(LabelType.ITEM_DES, "Description",  prefs.labelItemDes, "") )
        list.add( buildInvLabel(LabelType.ITEM_QTY, "Qty",  prefs.labelItemQty, "") )
        list.add( buildInvLabel(LabelType.ITEM_RATE, "Rate",  prefs.labelItemRate, "") )
        list.add( buildInvLabel(LabelType.ITEM_AMOUNT, "Amount",  prefs.labelItemAmount, "") )
        list.add( buildInvLabel(LabelType.ITEM_DISCOUNT, "Discount",  prefs.labelItemDiscount, "") )
        list.add( buildInvLabel(LabelType.ITEM_TAX, "Tax",  prefs.labelItemTax, "") )
        // ITEM_F1 and ITEM_F2, which Persist.saveLabel also accepts, have no entry here, so they
        // cannot be renamed from this list.
        list.add( buildInvLabel(LabelType.ITEM_TOTAL_QTY, "Total Quantity",  prefs.labelItemTotalQty, "") )

        list.add( buildInvLabel(LabelType.SUM_SUBTOTAL, "Subtotal",  prefs.labelSumSubtotal, "Summary") )
        list.add( buildInvLabel(LabelType.SUM_SHIPPING, "Shipping",  prefs.labelSumShipping, "") )
        list.add( buildInvLabel(LabelType.SUM_TOTAL, "Total",  prefs.labelSumTotal, "") )
        list.add( buildInvLabel(LabelType.SUM_PAID, "Paid",  prefs.labelSumPaid, "") )
        list.add( buildInvLabel(LabelType.SUM_PAID_ON, "Paid on",  prefs.labelSumPaidOn, "") )
        list.add( buildInvLabel(LabelType.SUM_BAL_DUE, "Balance Due",  prefs.labelSumBalance, "") )

        list.add( buildInvLabel(LabelType.AMT_WORD_H1, "Total Amount",  prefs.labelAmtWordH1, "Amount in words") )
        list.add( buildInvLabel(LabelType.AMT_WORD_H2, "in words",  prefs.labelAmtWordH2, "") )

        // Callers receive the entries in the order they were added; the list is not sorted or
        // regrouped afterwards.
        return list
    }

    /**
     * Maps its arguments to LabelItem's constructor by position: type, default text, stored custom
     * name, group header. Swapping labelName and headerName would still compile, since both are
     * String.
     */
    private fun buildInvLabel (lType: LabelType, labelName: String, newName: String?, headerName: String) : LabelItem {
        return LabelItem(
                lType,
                labelName,
                newName,
                headerName
        )
    }

}
