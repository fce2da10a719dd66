/*
 * Binds the stock entry form (quantity, rate, date and an Incoming/Outgoing radio pair) to the
 * shared props, writing each edit straight back into it. initContentViews attaches the listeners
 * once, and populateContentViews copies props back into the fields; it is rerun after a date is
 * picked. Quantity and direction edits also call p.topBar.populateTopBarViews so the available
 * quantity is recalculated, while rate edits do not.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_edit

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.SkEntryType
import com.evvitec.invoice.business.helper.SimpleRadioButton
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Content(
        parent: SkEditSupportActions
) : HelperChild(parent) {

    private val simpleRadioButton = SimpleRadioButton()

    private val layoutRadio: View
    private val txtDate: TextView
    private val editQty: EditText
    private val editRate: EditText

    init {
        layoutRadio = activity.findViewById(R.id.layoutRadio)
        txtDate = activity.findViewById(R.id.txtDate)
        editQty = activity.findViewById(R.id.editQty)
        editRate = activity.findViewById(R.id.editRate)
    }

    fun initContentViews() {
        // When props.rate is empty the hint falls back to "0.00"; otherwise it repeats the stored
        // rate.
        editRate.hint = if (StringUtil.isEmpty(props.rate)) "0.00" else props.rate
        var viewExt = ViewExtensions()
        viewExt.onTextChange(editQty) { param: String ->
            props.qty = param
            p.topBar.populateTopBarViews()
        }
        viewExt.onTextChange(editRate) { param: String ->
            props.rate = param
        }
        txtDate.setOnClickListener {
            // The picker is given the entry's current skDate and the item bucket's skDate. After a
            // pick the whole form is repopulated, which also rewrites qty and rate from props;
            // props already holds those edits.
            MySimpleDatePicker.showDatePickerWithMinTime(activity, props.skDate, props.itemBucket.skDate) { date ->
                props.skDate = date
                populateContentViews()
            }

        }

        // INCOMING preselects button ONE, and any other entry type preselects button TWO.
        val buttonNo = if (props.entry == SkEntryType.INCOMING) SimpleRadioButton.ButtonNo.ONE else SimpleRadioButton.ButtonNo.TWO
        simpleRadioButton.initialize2RadioButtons(layoutRadio,
                buttonNo, "Incoming", "Outgoing", object : SimpleRadioButton.CustomListener {
            override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                // Maps back the other way: button ONE becomes INCOMING and anything else becomes
                // OUTGOING.
                props.entry = if (buttonNo == SimpleRadioButton.ButtonNo.ONE) SkEntryType.INCOMING else SkEntryType.OUTGOING
                p.topBar.populateTopBarViews()
            }
        })
    }

    fun populateContentViews() {
        editQty.setText(props.qty)
        editRate.setText(props.rate)
        txtDate.text = DateUtil.getReadableDate(props.skDate)
    }

}
