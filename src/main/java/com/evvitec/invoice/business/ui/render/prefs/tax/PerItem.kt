/*
 * Handles the per-item tax section the same way as the global one. A three-way radio sets how many
 * tax rows apply, but each row edits only a label, stored in props.perItemFields. Initialisation
 * fills the labels and wires listeners that write each edit straight back. The radio listener
 * updates the tax type and re-runs populatePerItemViews to show one, two or three rows, and
 * validatePerItemViews checks the shown labels only while the mode is PER_ITEM. Views are resolved
 * once at construction, so the activity's layout must already be present.
 */
package com.evvitec.invoice.business.ui.render.prefs.tax

import android.view.View
import android.widget.EditText

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.helper.SimpleRadioButton
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil
import com.evvitec.invoice.business.utilities.lib.Utils

class PerItem (parent: PrefTaxSupportAction) : HelperChild(parent) {

    private val layoutTaxPerItem : View = activity.findViewById(R.id.layoutTaxPerItem)
    private val radioTaxType : View = layoutTaxPerItem.findViewById(R.id.radioTaxTypeP)
    private val rowP1 : View = layoutTaxPerItem.findViewById(R.id.rowP1)
    private val rowP2 : View = layoutTaxPerItem.findViewById(R.id.rowP2)
    private val rowP3 : View = layoutTaxPerItem.findViewById(R.id.rowP3)

    fun initPerItemViews() {
        // This uses the same p.taxTypeRadioMap and p.simpleRadioButton as Global. The stored type
        // picks the preselected button, and the chosen button is mapped back through the map.
        val buttonNo = Utils.getKey(p.taxTypeRadioMap, props.perItemFields.taxType)
        p.simpleRadioButton.initialize3RadioButtons(
            radioTaxType, buttonNo, "Tax 1", "Tax 2", "Tax 3",
            object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                    props.perItemFields.taxType = Utils.getValue(p.taxTypeRadioMap, buttonNo)
                    populatePerItemViews()
                }
            }
        )
        initRowView(rowP1, props.perItemFields.lab1, { s -> props.perItemFields.lab1 = s})
        initRowView(rowP2, props.perItemFields.lab2, { s -> props.perItemFields.lab2 = s})
        initRowView(rowP3, props.perItemFields.lab3, { s -> props.perItemFields.lab3 = s})
    }

    fun populatePerItemViews() {
        rowP1.visibility = View.GONE
        rowP2.visibility = View.GONE
        rowP3.visibility = View.GONE
        // Every row is hidden first. STANDARD then shows row 1, DUAL rows 1 and 2, and TRIPLE all
        // three, while any other type keeps every row hidden.
        if(props.perItemFields.taxType == TaxType.STANDARD) rowP1.visibility = View.VISIBLE
        if(props.perItemFields.taxType == TaxType.DUAL) { rowP1.visibility = View.VISIBLE; rowP2.visibility = View.VISIBLE }
        if(props.perItemFields.taxType == TaxType.TRIPLE) { rowP1.visibility = View.VISIBLE; rowP2.visibility = View.VISIBLE; rowP3.visibility = View.VISIBLE }
    }

    fun getParentView(): View { return layoutTaxPerItem }

    private fun initRowView(row : View, lab : String?, changeLab : (text : String) -> Unit) {
        val editLabel : EditText = row.findViewById(R.id.editLabel)
        // setText runs before the listener is attached, so the initial fill does not pass through
        // changeLab.
        editLabel.setText(lab)
        val viewEx = ViewExtensions()
        viewEx.onTextChange(editLabel) { changeLab(it) }
    }

    fun validatePerItemViews(): Boolean {
        if(props.taxMode != TaxMode.PER_ITEM) return true

        val editLabel1 : EditText = rowP1.findViewById(R.id.editLabel)
        val editLabel2 : EditText = rowP2.findViewById(R.id.editLabel)
        val editLabel3 : EditText = rowP3.findViewById(R.id.editLabel)
        val taxFields = props.perItemFields
        // The numeric key for the type is the last label index checked. A key of 2 checks lab1 to
        // lab3, and a negative key checks none. The first empty label in props gets an error on
        // its field, and validation returns false.
        val max = Utils.getKey(p.taxTypeMap, taxFields.taxType).toInt()
        if(max >= 0 && StringUtil.isEmptyStrict(taxFields.lab1)) { editLabel1.error = "Tax Label should not be empty."; return false }
        if(max >= 1 && StringUtil.isEmptyStrict(taxFields.lab2)) { editLabel2.error = "Tax Label should not be empty."; return false }
        if(max >= 2 && StringUtil.isEmptyStrict(taxFields.lab3)) { editLabel3.error = "Tax Label should not be empty."; return false }
        return true
    }

}
