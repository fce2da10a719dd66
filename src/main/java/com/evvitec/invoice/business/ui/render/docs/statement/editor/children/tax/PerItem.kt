/*
 * Mirrors the global tax panel for per-item taxes. A radio group chooses
 * props.perItemFields.taxType, and each of up to three rows binds only its label EditText to
 * lab1–lab3. Selecting a type calls populatePerItemViews so the visible rows match the type.
 * validatePerItemViews checks the required labels only while the tax mode is PER_ITEM.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.tax

import android.view.View
import android.widget.EditText
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.helper.SimpleRadioButton
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil
import com.evvitec.invoice.business.utilities.lib.Utils

class PerItem(parent: ChildTaxSupportAction) : HelperChild(parent) {
    /**
     * Found from the activity at construction. The radio group and rows below are searched only
     * inside this container, so the same row ids can be reused by the global panel.
     */
    private val layoutTaxPerItem: View = activity.findViewById(R.id.layoutTaxPerItem)

    private val radioTaxType: View = layoutTaxPerItem.findViewById(R.id.radioTaxTypeP)

    private val rowP1: View = layoutTaxPerItem.findViewById(R.id.rowP1)
    private val rowP2: View = layoutTaxPerItem.findViewById(R.id.rowP2)
    private val rowP3: View = layoutTaxPerItem.findViewById(R.id.rowP3)

    fun initPerItemViews() {
        // Uses the same p.taxTypeRadioMap as the global panel. It maps the stored type to a button
        // for the initial check and maps the button back to a type in the listener.
        p.simpleRadioButton.initialize3RadioButtons(
            radioTaxType,
            Utils.getKey(p.taxTypeRadioMap, props.perItemFields.taxType),
            "Tax (1)",
            "Tax (2)",
            "Tax (3)",
            object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                    props.perItemFields.taxType = Utils.getValue(p.taxTypeRadioMap, buttonNo)
                    populatePerItemViews()
                }
            })

        // Each lambda writes into props.perItemFields as the user types, so the model stays
        // current without a save step.
        initRowView(rowP1, "Tax Label 1", props.perItemFields.lab1, props.perItemFields.val1, { props.perItemFields.lab1 = it })
        initRowView(rowP2, "Tax Label 2", props.perItemFields.lab2, props.perItemFields.val2, { props.perItemFields.lab2 = it })
        initRowView(rowP3, "Tax Label 3", props.perItemFields.lab3, props.perItemFields.val3, { props.perItemFields.lab3 = it })
    }

    /**
     * Every row is hidden first, so STANDARD shows one row, DUAL two, TRIPLE three, and any other
     * type shows none.
     */
    fun populatePerItemViews() {
        rowP1.visibility = View.GONE
        rowP2.visibility = View.GONE
        rowP3.visibility = View.GONE

        if (props.perItemFields.taxType == TaxType.STANDARD) rowP1.visibility = View.VISIBLE
        if (props.perItemFields.taxType == TaxType.DUAL) {
            rowP1.visibility = View.VISIBLE
            rowP2.visibility = View.VISIBLE
        }
        if (props.perItemFields.taxType == TaxType.TRIPLE) {
            rowP1.visibility = View.VISIBLE
            rowP2.visibility = View.VISIBLE
            rowP3.visibility = View.VISIBLE
        }
    }

    val parentView: View get() = layoutTaxPerItem

    /**
     * The text is set before the change listener is attached, so loading the stored label does not
     * trigger onChangeLabel.
     */
    private fun initRowView(row: View, title: String, label: String, rate: String, onChangeLabel: (String) -> Unit) {
        val editLabel = row.findViewById<EditText>(R.id.editLabel).apply { setText(label) }

        ViewExtensions().onTextChange(editLabel, { onChangeLabel(it) })
    }

    /**
     * Returns true outside PER_ITEM mode. The index from p.taxTypeMap sets how many labels must be
     * non-empty; for example, index 1 requires lab1 and lab2, and a negative index requires none.
     * The first empty label gets an error on its EditText, and the method returns false without
     * checking later rows.
     */
    fun validatePerItemViews(): Boolean {
        if (props.taxMode != TaxMode.PER_ITEM) return true

        val editLabelP1 = rowP1.findViewById<EditText>(R.id.editLabel)
        val editLabelP2 = rowP2.findViewById<EditText>(R.id.editLabel)
        val editLabelP3 = rowP3.findViewById<EditText>(R.id.editLabel)

        val perItemFields = props.perItemFields

        val taxMode = Utils.getKey(p.taxTypeMap, perItemFields.taxType)
        if (taxMode >= 0 && StringUtil.isEmptyStrict(perItemFields.lab1)) {
            editLabelP1.error = "Tax Label should not be empty."
            return false
        }
        if (taxMode >= 1 && StringUtil.isEmptyStrict(perItemFields.lab2)) {
            editLabelP2.error = "Tax Label should not be empty."
            return false
        }
        if (taxMode >= 2 && StringUtil.isEmptyStrict(perItemFields.lab3)) {
            editLabelP3.error = "Tax Label should not be empty."
            return false
        }
        return true
    }
}
