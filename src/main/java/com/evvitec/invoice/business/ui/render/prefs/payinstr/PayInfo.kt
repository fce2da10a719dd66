/*
 * Binds five payment-instruction text fields to the matching props fields. initPayInfoViews hides
 * the default-checkbox row and registers listeners that copy each edit into props, while
 * populatePayInfoViews fills the fields from props.
 */
package com.evvitec.invoice.business.ui.render.prefs.payinstr

import android.view.View
import android.widget.EditText
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions

class PayInfo(parent: PrefPayInstrSupportAction) : HelperChild(parent) {

    /**
     * These lookups run when the helper is constructed, so the activity layout must already be
     * set.
     */
    private val editCheque = activity.findViewById<EditText>(R.id.editCheque)
    private val editBankInfo = activity.findViewById<EditText>(R.id.editBankInfo)
    private val editWallet = activity.findViewById<EditText>(R.id.editWallet)
    private val editPaypal = activity.findViewById<EditText>(R.id.editPaypal)
    private val editAdditional = activity.findViewById<EditText>(R.id.editAdditional)
    private val layoutCheckboxDefault = activity.findViewById<View>(R.id.layoutCheckboxDefault)

    fun initPayInfoViews() {
        layoutCheckboxDefault.visibility = View.GONE
        val cb =  ViewExtensions()
        cb.onTextChange(editCheque){ props.cheque = it }
        cb.onTextChange(editBankInfo){ props.bankTransfer = it }
        cb.onTextChange(editWallet){ props.wallet = it }
        cb.onTextChange(editPaypal){ props.paypal = it }
        cb.onTextChange(editAdditional){ props.additional = it }
    }

    /**
     * Reads props when called, so the fields show whatever the controller loaded or earlier edits
     * stored.
     */
    fun populatePayInfoViews() {
        editCheque.setText(props.cheque)
        editBankInfo.setText(props.bankTransfer)
        editWallet.setText(props.wallet)
        editPaypal.setText(props.paypal)
        editAdditional.setText(props.additional)
    }
}
