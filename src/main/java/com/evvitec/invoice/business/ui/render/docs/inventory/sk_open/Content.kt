/*
 * Binds the stock-opening form. Quantity and rate edits are written straight into SkOpenProps as
 * the user types. Tapping the date label opens a picker whose result is stored in props and then
 * redrawn. Each quantity edit also recomputes the top bar's available quantity. initContentViews
 * must run once to attach the listeners; populateContentViews then copies props back into the
 * fields.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_open

import android.widget.EditText
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil

class Content(parent: SkOpenSupportActions) : HelperChild(parent) {

    //Find views
    private val txtDate: TextView = activity.findViewById(R.id.txtDate)
    private val editQty: EditText = activity.findViewById(R.id.editQty)
    private val editRate: EditText = activity.findViewById(R.id.editRate)

    fun initContentViews() {
        val viewExtensions = ViewExtensions()

        viewExtensions.onTextChange(editQty) {
            props.qty = it
            p.topBar.populateTopBarViews()
        }

        viewExtensions.onTextChange(editRate) {
            props.rate = it
        }

        //On Date click
        txtDate.setOnClickListener {
            MySimpleDatePicker.showDatePicker(
                activity,
                props.skDate
            ) {
                props.skDate = it
                // Redraws all three fields from props, not just the date label.
                populateContentViews()
            }
        }
    }

    fun populateContentViews() {
        editQty.setText(props.qty)
        editRate.setText(props.rate)

        txtDate.text = DateUtil.getReadableDate(props.skDate)
    }
}
