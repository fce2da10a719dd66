/*
 * Saves one renamed label. saveLabel trims the given text, writes it into the dataHolderSafe field
 * that matches the item's LabelType, and then passes the whole data holder to saveDataHolder. Only
 * the item's LabelType is read, so an item obtained earlier from Build.getLabels keeps its old
 * name until the list is built again.
 */
package com.evvitec.invoice.business.actions.prefs.labels

import com.evvitec.invoice.business.enums.commons.LabelType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.prefs.labels.LabelItem
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist (parent: LabelRenameAction) : HelperChild(parent) {

    /**
     * Each call stores one label and saves the whole data holder, so renaming several labels means
     * one save per label.
     */
    fun saveLabel (labelItem: LabelItem, _newName: String) {
        // The trimmed text is stored as is; no branch checks for an empty or unchanged name.
        val finalName = StringUtil.trim(_newName)
        // This holder is changed in place by the branch below and is then passed to
        // saveDataHolder.
        val dataHolder = p.dataHolderActions.dataHolderSafe

        // There are 48 branches: the 46 types from Build.getLabels plus ITEM_F1 and ITEM_F2. A
        // LabelType with no branch, such as a newly added one, reaches else and throws
        // BusinessException before anything is saved.
        when (labelItem.labelType) {
            LabelType.H_INV_HEAD -> dataHolder.labelInvoiceHeader = finalName
            LabelType.H_INV_NO -> dataHolder.labelInvoiceNo = finalName
            LabelType.H_INV_DATE -> dataHolder.labelInvoiceDate = finalName
            LabelType.H_INV_DUE -> dataHolder.labelDueDate = finalName
            LabelType.H_EST_HEAD -> dataHolder.labelEstHeader = finalName
            LabelType.H_EST_NO -> dataHolder.labelEstNo = finalName
            LabelType.H_EST_DATE -> dataHolder.labelEstDate = finalName
            LabelType.H_PO_HEAD -> dataHolder.labelPoHead = finalName
            LabelType.H_PO_NO -> dataHolder.labelPoNo = finalName
            LabelType.H_PO_DATE -> dataHolder.labelPoDate = finalName
            LabelType.H_PO_DUE -> dataHolder.labelPoDue = finalName
            LabelType.H_PUR_HEAD -> dataHolder.labelPurHead = finalName
            LabelType.H_PUR_NO -> dataHolder.labelPurNo = finalName
            LabelType.H_PUR_DATE -> dataHolder.labelPurDate = finalName
            LabelType.BILL_TO_CLIENT -> dataHolder.labelInvBillTo = finalName
            LabelType.BILL_TO_SUPPLIER -> dataHolder.labelBillToSupplier = finalName
            LabelType.SHIPPING_ADDRESS -> dataHolder.labelShipAddress = finalName
            LabelType.SHIP_DATE -> dataHolder.labelShipDate = finalName
            LabelType.SHIP_AMT -> dataHolder.labelShipAmt = finalName
            LabelType.SHIP_TRACK -> dataHolder.labelShipTrack = finalName
            LabelType.SHIP_VIA -> dataHolder.labelShipVia = finalName
            LabelType.SHIP_FOB -> dataHolder.labelShipFob = finalName
            LabelType.PAY_INSTR -> dataHolder.labelPayInstr = finalName
            LabelType.PAY_CHEQUE_TO -> dataHolder.labelPayCheque = finalName
            LabelType.PAY_PAYPAL -> dataHolder.labelPaypal = finalName
            LabelType.PAY_BANK -> dataHolder.labelPayBank = finalName
            LabelType.PAY_WALLET -> dataHolder.labelWallet = finalName
            LabelType.PAY_ADDI -> dataHolder.labelPayAdditional = finalName
            LabelType.TERMS -> dataHolder.labelTerms = finalName
            LabelType.NOTES -> dataHolder.labelNotes = finalName
            LabelType.ITEM_SL_NO -> dataHolder.labelItemSerialNo = finalName
            LabelType.ITEM_DES -> dataHolder.labelItemDes = finalName
            LabelType.ITEM_QTY -> dataHolder.labelItemQty = finalName
            LabelType.ITEM_RATE -> dataHolder.labelItemRate = finalName
            LabelType.ITEM_AMOUNT -> dataHolder.labelItemAmount = finalName
            LabelType.ITEM_DISCOUNT -> dataHolder.labelItemDiscount = finalName
            LabelType.ITEM_TAX -> dataHolder.labelItemTax = finalName
            LabelType.ITEM_TOTAL_QTY -> dataHolder.labelItemTotalQty = finalName
            // These two types write labelItF1 and labelItF2, which getLabels never reads.
            LabelType.ITEM_F1 -> dataHolder.labelItF1 = finalName
            LabelType.ITEM_F2 -> dataHolder.labelItF2 = finalName
            LabelType.SUM_SUBTOTAL -> dataHolder.labelSumSubtotal = finalName
            LabelType.SUM_SHIPPING -> dataHolder.labelSumShipping = finalName
            LabelType.SUM_TOTAL -> dataHolder.labelSumTotal = finalName
            LabelType.SUM_PAID -> dataHolder.labelSumPaid = finalName
            LabelType.SUM_PAID_ON -> dataHolder.labelSumPaidOn = finalName
            LabelType.SUM_BAL_DUE -> dataHolder.labelSumBalance = finalName
            LabelType.AMT_WORD_H1 -> dataHolder.labelAmtWordH1 = finalName
            // After any matching assignment, control falls through to saveDataHolder. The else
            // branch throws instead, so for an unknown type the data holder is neither changed nor
            // saved.
            LabelType.AMT_WORD_H2 -> dataHolder.labelAmtWordH2 = finalName
            else -> throw BusinessException ("Invalid label type")
        }

        //save
        p.dataHolderActions.saveDataHolder(dataHolder)
    }

}
