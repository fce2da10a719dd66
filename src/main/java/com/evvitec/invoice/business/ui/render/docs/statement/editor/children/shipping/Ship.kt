/*
 * Binds the shipping form to the shared props. initShipViews fills the four text fields from
 * props, registers listeners that write each edit back to props, and wires up the date label and
 * the clear button. populateShipViews only refreshes the date label, and both date handlers call
 * it after they change props.date.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.shipping

import android.content.Context
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil

class Ship(parentActions: ChildShipSupportAction):  HelperChild(parentActions) {

    /**
     * The views are looked up when Ship is constructed, and each cast to a non-null type throws if
     * findViewById returns null. The activity's layout must therefore be set before
     * ChildShipSupportAction is built.
     */
    private val editAmt: EditText = activity.findViewById<EditText>(R.id.editAmt) as EditText
    private val editVia: EditText = activity.findViewById<EditText>(R.id.editVia) as EditText
    private val editTrackNo: EditText = activity.findViewById<EditText>(R.id.editTrackNo) as EditText
    private val editFob: EditText = activity.findViewById<EditText>(R.id.editFob) as EditText

    private val txtDate: TextView = activity.findViewById<TextView>(R.id.txtDate) as TextView
    private val btnClear: ImageButton = activity.findViewById<ImageButton>(R.id.btnClear) as ImageButton

    //-------------------------------------------------------

    fun initShipViews() {
        editAmt.setText(props.amt)
        editVia.setText(props.via)
        editTrackNo.setText(props.trackNo)
        editFob.setText(props.fob)

        val viewEx = ViewExtensions()

        // listeners
        viewEx.onTextChange(editAmt) { props.amt = it }
        viewEx.onTextChange(editVia) { props.via = it }
        viewEx.onTextChange(editTrackNo) { props.trackNo = it }
        viewEx.onTextChange(editFob) { props.fob = it }

        // date listener
        txtDate.setOnClickListener {
            // The picker opens at the current props.date. When a date is chosen, it is stored in
            // props and the label is refreshed.
            MySimpleDatePicker.showDatePicker(activity as Context, props.date) { dueDate ->
                props.date = dueDate
                populateShipViews()
            }
        }

        // date clear
        btnClear.setOnClickListener {
            // Zero is the cleared value. populateShipViews then shows whatever
            // DateUtil.getReadableDate returns for 0.
            props.date = 0
            populateShipViews()
        }
    }

    //-------------------------------------------------------

    fun populateShipViews() {
        txtDate.text = DateUtil.getReadableDate(props.date)
    }

    //-------------------------------------------------------
}
