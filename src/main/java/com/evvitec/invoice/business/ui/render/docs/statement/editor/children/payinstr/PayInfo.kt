/*
 * Binds the five payment-instruction text fields and the default checkbox to the shared props in
 * both directions. The views are looked up once at construction, so the activity's layout must
 * already be set. initPayInfoViews attaches listeners that copy every edit or toggle into props,
 * and populatePayInfoViews pushes the props values back into the views.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payinstr

import android.widget.CheckBox
import android.widget.EditText
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions

class PayInfo(parent: ChildPayInstrSupportAction) : HelperChild(parent) {
    private val editCheque: EditText
    private val editBankInfo: EditText
    private val editWallet: EditText
    private val editPaypal: EditText
    private val editAdditional: EditText
    private val checkDefault: CheckBox

    init {
        editCheque = activity.findViewById<EditText>(R.id.editCheque)
        editBankInfo = activity.findViewById<EditText>(R.id.editBankInfo)
        editWallet = activity.findViewById<EditText>(R.id.editWallet)
        editPaypal = activity.findViewById<EditText>(R.id.editPaypal)
        editAdditional = activity.findViewById<EditText>(R.id.editAdditional)

        checkDefault = activity.findViewById<CheckBox>(R.id.checkDefault)
    }

    fun initPayInfoViews() {
        val viewHelper = ViewExtensions()

        viewHelper.onTextChange(editCheque) { txt -> props.cheque = txt }
        viewHelper.onTextChange(editBankInfo) { txt -> props.bankTransfer = txt }
        viewHelper.onTextChange(editWallet) { txt -> props.wallet = txt }
        viewHelper.onTextChange(editPaypal) { txt -> props.paypal = txt }
        viewHelper.onTextChange(editAdditional) { txt -> props.additional = txt }

        // The saveDefault flag follows the checkbox state directly on every toggle.
        checkDefault.setOnCheckedChangeListener({ buttonView, isChecked -> props.saveDefault = isChecked })
    }

    fun populatePayInfoViews() {
        // This only reads props and attaches no listeners, so initPayInfoViews must also run for
        // edits to reach props.
        checkDefault.setChecked(props.saveDefault)
        editCheque.setText(props.cheque)
        editBankInfo.setText(props.bankTransfer)
        editWallet.setText(props.wallet)
        editPaypal.setText(props.paypal)
        editAdditional.setText(props.additional)
    }
}
