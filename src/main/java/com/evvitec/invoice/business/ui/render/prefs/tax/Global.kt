/*
 * Drives the global-tax section of the tax preference screen. A three-way radio sets how many tax
 * rows apply, and each row edits a label and a value held in props.globalFields. initGlobalViews
 * fills the widgets from props and wires listeners that write every edit straight back.
 * populateGlobalViews then shows only the rows the tax type needs, and validateGlobeViews checks
 * their labels. Views are looked up once at construction, so the activity's layout must already be
 * present.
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

class Global (parent: PrefTaxSupportAction) : HelperChild(parent) {

    private val layoutTaxGlobal : View = activity.findViewById(R.id.layoutTaxGlobal)
    private val radioTaxType : View = layoutTaxGlobal.findViewById(R.id.radioTaxTypeG)
    private val rowG1 : View = layoutTaxGlobal.findViewById(R.id.rowG1)
    private val rowG2 : View = layoutTaxGlobal.findViewById(R.id.rowG2)
    private val rowG3 : View = layoutTaxGlobal.findViewById(R.id.rowG3)

    fun initGlobalViews() {
        // The stored tax type picks the preselected button through p.taxTypeRadioMap, and the
        // listener maps the chosen button back through the same map.
        val buttonNo = Utils.getKey(p.taxTypeRadioMap, props.globalFields.taxType)
        p.simpleRadioButton.initialize3RadioButtons(
            radioTaxType, buttonNo, "Tax 1", "Tax 2", "Tax 3",
            object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                    props.globalFields.taxType = Utils.getValue(p.taxTypeRadioMap, buttonNo)
                    populateGlobalViews()
                }
            }
        )
        initRowView(rowG1, props.globalFields.lab1, props.globalFields.val1, { s -> props.globalFields.lab1 = s}, { s -> props.globalFields.val1 = s})
        initRowView(rowG2, props.globalFields.lab2, props.globalFields.val2, { s -> props.globalFields.lab2 = s}, { s -> props.globalFields.val2 = s})
        initRowView(rowG3, props.globalFields.lab3, props.globalFields.val3, { s -> props.globalFields.lab3 = s}, { s -> props.globalFields.val3 = s})
    }

    fun populateGlobalViews() {
        rowG1.visibility = View.GONE
        rowG2.visibility = View.GONE
        rowG3.visibility = View.GONE
        // Every row is hidden first. STANDARD then shows row 1, DUAL rows 1 and 2, and TRIPLE all
        // three, while any other type leaves every row hidden.
        if(props.globalFields.taxType == TaxType.STANDARD) rowG1.visibility = View.VISIBLE
        if(props.globalFields.taxType == TaxType.DUAL) { rowG1.visibility = View.VISIBLE; rowG2.visibility = View.VISIBLE }
        if(props.globalFields.taxType == TaxType.TRIPLE) { rowG1.visibility = View.VISIBLE; rowG2.visibility = View.VISIBLE; rowG3.visibility = View.VISIBLE }
    }


    fun getParentView() : View { return layoutTaxGlobal }

    private fun initRowView(row : View, lab : String?, rate : String?, changeLab : (text : String) -> Unit, changeRate : (text : String) -> Unit) {
        // The editLabel and editVal ids repeat in each row, so the lookup is scoped to the row.
        val editLabel : EditText = row.findViewById(R.id.editLabel)
        editLabel.setText(lab)
        val editVal : EditText = row.findViewById(R.id.editVal)
        editVal.setText(rate)
        val viewEx = ViewExtensions()
        // Listeners are attached after setText, so the initial fill does not pass through the
        // callbacks.
        viewEx.onTextChange(editLabel) { changeLab(it) }
        viewEx.onTextChange(editVal) { changeRate(it) }
    }


    fun validateGlobeViews(): Boolean {
        // Other modes hide this section, so its labels are not checked.
        if(props.taxMode != TaxMode.GLOBAL) return true

        val editLabel1 : EditText = rowG1.findViewById(R.id.editLabel)
        val editLabel2 : EditText = rowG2.findViewById(R.id.editLabel)
        val editLabel3 : EditText = rowG3.findViewById(R.id.editLabel)
        val taxFields = props.globalFields
        // max is the numeric key for the tax type and marks the last label index checked. A key of
        // 1 checks lab1 and lab2, and a negative key checks none. Checks read props, and the first
        // empty label gets an error on its field and fails validation.
        val max = Utils.getKey(p.taxTypeMap, taxFields.taxType).toInt()
        if(max >= 0 && StringUtil.isEmptyStrict(taxFields.lab1)) { editLabel1.error = "Tax Label should not be empty."; return false }
        if(max >= 1 && StringUtil.isEmptyStrict(taxFields.lab2)) { editLabel2.error = "Tax Label should not be empty."; return false }
        if(max >= 2 && StringUtil.isEmptyStrict(taxFields.lab3)) { editLabel3.error = "Tax Label should not be empty."; return false }
        return true
    }

}
