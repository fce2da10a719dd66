/*
 * Binds the statement number and date fields of the statement editor to props, writing every edit
 * straight back into it. initInfoViews fills the labels, hint and starting number, chooses whether
 * the second date row is shown, and attaches all listeners. populateInfoViews only redraws the two
 * date texts and the clear button from props, and each date change calls it after updating props.
 * isValidInfoViews checks only that the number is not blank. Listeners and the row visibility are
 * set only in initInfoViews, so populateInfoViews cannot replace it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.info

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Info(parent: ChildStmtInfoSupportAction) : HelperChild(parent) {
    private val txtNoLabel: TextView = activity.findViewById(R.id.txtNoLabel)
    private val editStmtNo: EditText = activity.findViewById(R.id.editStmtNo)
    private val txtDate1Label: TextView = activity.findViewById(R.id.txtDate1Label)
    private val txtDate1Val: TextView = activity.findViewById(R.id.txtDate1Val)
    private val layoutDate2: View = activity.findViewById(R.id.layoutDate2)

    private val txtDate2Label: TextView = layoutDate2.findViewById(R.id.txtDate2Label)
    private val txtDate2Val: TextView = layoutDate2.findViewById(R.id.txtDate2Val)
    private val btnClearDate2: ImageButton = layoutDate2.findViewById(R.id.btnClearDate2)

    fun initInfoViews() {
        editStmtNo.setText(props.stmtNo)
        editStmtNo.hint = props.stmtHint
        txtNoLabel.text = props.stmtNoLabel

        txtDate1Label.text = props.date1Label
        txtDate2Label.text = props.date2Label

        // Only INVOICE and PO show the second date row; every other type uses GONE, so the row
        // takes no space.
        when (props.stmtType) {
            StatementType.INVOICE -> layoutDate2.visibility = View.VISIBLE
            StatementType.PO -> layoutDate2.visibility = View.VISIBLE
            else -> layoutDate2.visibility = View.GONE
        }

        // Each keystroke is copied into props.stmtNo, so props already holds the typed number
        // without a separate save step.
        ViewExtensions().onTextChange(editStmtNo) {
            props.stmtNo = it
        }

        txtDate1Val.setOnClickListener {
            // The picker opens at the stored date1, and the callback stores the picked millis and
            // then redraws, because nothing else updates the shown text.
            MySimpleDatePicker.showDatePicker(activity, props.date1) { millis ->
                props.date1 = millis
                populateInfoViews()
            }
        }

        txtDate2Val.setOnClickListener {
            MySimpleDatePicker.showDatePicker(activity, props.date2) { millis ->
                props.date2 = millis
                populateInfoViews()
            }
        }

        btnClearDate2.setOnClickListener {
            // A value of 0 marks date2 as unset, and populateInfoViews hides the clear button for
            // it.
            props.date2 = 0
            populateInfoViews()
        }
    }

    fun populateInfoViews() {
        txtDate1Val.text = DateUtil.getReadableDate(props.date1)
        txtDate2Val.text = DateUtil.getReadableDate(props.date2)
        // For example, clearing sets date2 to 0 and the button disappears; picking a date again
        // makes it visible.
        btnClearDate2.visibility = if (props.date2 == 0L)
            View.GONE else View.VISIBLE
    }

    fun isValidInfoViews(): Boolean {
        // The error text starts with the type's name; the method returns false at this first
        // failed check and leaves the rest unchecked.
        if (StringUtil.isEmptyStrict(props.stmtNo)) {
            editStmtNo.error = "${StatementUtil.getStatementTypeName(props.stmtType)} no. should not be empty"
            return false
        }
        return true
    }


}
