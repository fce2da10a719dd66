/*
 * Drives the payment editor form inside its fragment. It fills the fields from the props, copies
 * edits back into them, and handles the date picker, the pay-method spinner and the save and
 * cancel buttons. initFormViews does the wiring once. populateFormViews re-runs whenever the
 * method or the description changes: it shows the description field only for method "m0" and shows
 * the save-as-default checkbox only when the choice differs from the stored one. Saving validates
 * the amount, persists through the controller and reports to the fragment's listener before
 * dismissing.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payment

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class FormViews(parent: PaymentEditSupportActions) : HelperChild(parent) {
    private val txtTitle: TextView
    private val editAmt: EditText
    private val editRemarks: EditText
    private val editOthersDes: EditText
    private val checkBoxSaveItem: CheckBox
    private val txtDate: TextView

    private val spinnerPayMethod: Spinner
    private val btnSave: LinearLayout
    private val btnCancel: LinearLayout

    init {
        txtTitle = parent.fr.parentView.findViewById<TextView>(R.id.txtTitle)
        editAmt = parent.fr.parentView.findViewById<EditText>(R.id.editAmt)
        editRemarks = parent.fr.parentView.findViewById<EditText>(R.id.editRemarks)
        editOthersDes = parent.fr.parentView.findViewById<EditText>(R.id.editOthersDes)
        checkBoxSaveItem = parent.fr.parentView.findViewById<CheckBox>(R.id.checkBoxSaveItem)
        txtDate = parent.fr.parentView.findViewById<TextView>(R.id.txtDate)

        spinnerPayMethod = p.fr.parentView.findViewById<Spinner>(R.id.spinnerPayMethod)
        btnSave = p.fr.parentView.findViewById<LinearLayout>(R.id.btnSave)
        btnCancel = p.fr.parentView.findViewById<LinearLayout>(R.id.btnCancel)
    }

    fun initFormViews() {
        // header section views
        val title = "Payment - " + p.props.stmtTypeName + " #" + p.props.stmt.invoiceNo
        txtTitle.setText(title)

        editAmt.setText(p.props.payableAmt)
        editRemarks.setText(p.props.remarks)
        editOthersDes.setText(p.props.othersDes)

        val viewHelper = ViewExtensions()
        viewHelper.onTextChange(editAmt) { txt -> p.props.payableAmt = txt }
        viewHelper.onTextChange(editRemarks) { txt -> p.props.remarks = txt }
        // Visibility is re-checked because the description is part of the difference test for the
        // save-as-default checkbox.
        viewHelper.onTextChange(editOthersDes) { txt ->
            p.props.othersDes = txt
            populateFormViews()
        }

        txtDate.setText(DateUtil.getReadableDate(p.props.payDate))
        // The picker opens at the current payDate, and the chosen date updates both props and the
        // label.
        txtDate.setOnClickListener(View.OnClickListener { v ->
            MySimpleDatePicker.showDatePicker(activity, p.props.payDate,
                MySimpleDatePicker.CustomListener { dt ->
                    p.props.payDate = dt
                    txtDate.setText(DateUtil.getReadableDate(dt))
                })
        })

        //spinner pay method
        spinnerPayMethod.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Converts the spinner position to the stored pay-method code, which decides
                // whether the description field is visible.
                val payMthInt = p.resourceAction.getPayMethodSpinnerValue(position)
                p.props.method = StringUtil.trim(payMthInt)
                spinnerPayMethod.setTag("ok")
                populateFormViews()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        // The listener is set before this selection so the initial choice can flow into props; an
        // unknown method (position -1) falls back to the first entry.
        var position: Int = p.resourceAction.getPayMethodSpinnerPosition(p.props.method)
        if (position == -1) {
            position = 0
        }
        spinnerPayMethod.setSelection(position)

        //buttons
        btnCancel.setOnClickListener(View.OnClickListener { view ->
            DelayUtils.delayWith(100L) {
                // The listener is notified first and the dialog is dismissed after it, both after
                // a short delay.
                p.fr.customListener.onClosePaymentEditor()
                p.fr.dismissAllowingStateLoss()
            }
        })

        btnSave.setOnClickListener(View.OnClickListener { view ->
            DelayUtils.delay300 {
                // An invalid form returns early and leaves the editor open, with the error shown
                // on the amount field.
                if (!isValidForm()) return@delay300

                val payment = p.controller.persist.savePayment(p.props)
                // The props' isNewPayment flag is passed along with the saved payment.
                p.fr.customListener.onSavePayment(payment, p.props.isNewPayment)
                p.fr.dismissAllowingStateLoss()
            }
        })


        checkBoxSaveItem.setOnCheckedChangeListener({ buttonView, isChecked ->
            p.props.saveAsDefault = isChecked
        })
    }

    fun populateFormViews() {
        if (StringUtil.equalsIgnoreCase(p.props.method, "m0")) {
            editOthersDes.setVisibility(View.VISIBLE)
        } else {
            editOthersDes.setVisibility(View.GONE)
        }

        // Compares the stored method and description with the current ones. For example, stored
        // "m1" with an empty description and current "m1" hides the checkbox, while switching to
        // "m0" shows it.
        val oriPayMethodInt = StringUtil.trim(p.props.dataHolder.payMethod)
        val oriPayMethodDes = StringUtil.trim(p.props.dataHolder.payOthersDes)

        val currPayMethodInt = StringUtil.trim(p.props.method)
        val currPayMethodDes = StringUtil.trim(p.props.othersDes)
        if (StringUtil.equalsIgnoreCase(oriPayMethodInt, currPayMethodInt)
            && StringUtil.equalsIgnoreCase(oriPayMethodDes, currPayMethodDes)
        ) {
            checkBoxSaveItem.setVisibility(View.GONE)
        } else {
            checkBoxSaveItem.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Only the amount is checked: a value that is empty after trimming sets an error on editAmt
     * and returns false.
     */
    fun isValidForm(): Boolean {
        val amt = StringUtil.trim(p.props.payableAmt)
        if (StringUtil.isEmpty(amt)) {
            editAmt.setError("Invalid payment amount!")
            return false
        }
        return true
    }
}
