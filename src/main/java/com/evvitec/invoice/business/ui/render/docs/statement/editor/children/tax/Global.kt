/*
 * Drives the global tax panel. A three-way radio group sets props.globalFields.taxType, and up to
 * three label/rate rows are bound to the matching lab and val fields. The panel shows only as many
 * rows as the chosen type needs. The radio listener calls populateGlobalViews after each change,
 * so row visibility follows the model once initGlobalViews has run. Edits go straight into
 * props.globalFields as the user types, so validateGlobeViews checks the model and only puts error
 * messages on the label EditTexts.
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

class Global(parent: ChildTaxSupportAction) : HelperChild(parent) {
    /**
     * This is looked up once at construction, so the activity layout must already be inflated when
     * Global is created. The radio group and rows are then searched inside this container rather
     * than the whole activity.
     */
    private val layoutTaxGlobal: View = activity.findViewById(R.id.layoutTaxGlobal)
    private val radioTaxType: View = layoutTaxGlobal.findViewById(R.id.radioTaxTypeG)

    private val rowG1: View = layoutTaxGlobal.findViewById(R.id.rowG1)
    private val rowG2: View = layoutTaxGlobal.findViewById(R.id.rowG2)
    private val rowG3: View = layoutTaxGlobal.findViewById(R.id.rowG3)

    fun initGlobalViews() {
        // The initially checked button comes from mapping the stored tax type back through
        // p.taxTypeRadioMap, and the listener maps the other way. Both directions must agree for a
        // selection to survive a reload.
        p.simpleRadioButton.initialize3RadioButtons(
            radioTaxType,
            Utils.getKey(p.taxTypeRadioMap, props.globalFields.taxType),
            "Tax (1)",
            "Tax (2)",
            "Tax (3)",
            object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                    props.globalFields.taxType = Utils.getValue(p.taxTypeRadioMap, buttonNo)
                    populateGlobalViews()
                }
            })

        // Each row gets its current label and rate plus setter lambdas that write into
        // props.globalFields on every text change, so no separate step has to collect these
        // values.
        initRowView(rowG1, "Tax 1", props.globalFields.lab1, props.globalFields.val1, { props.globalFields.lab1 = it }, { props.globalFields.val1 = it })
        initRowView(rowG2, "Tax 2", props.globalFields.lab2, props.globalFields.val2, { props.globalFields.lab2 = it }, { props.globalFields.val2 = it })
        initRowView(rowG3, "Tax 3", props.globalFields.lab3, props.globalFields.val3, { props.globalFields.lab3 = it }, { props.globalFields.val3 = it })
    }

    /**
     * All rows are hidden first and then a prefix is revealed: STANDARD shows row 1, DUAL rows 1–2
     * and TRIPLE rows 1–3. Any other tax type leaves all three hidden.
     */
    fun populateGlobalViews() {
        rowG1.visibility = View.GONE
        rowG2.visibility = View.GONE
        rowG3.visibility = View.GONE

        if (props.globalFields.taxType == TaxType.STANDARD) rowG1.visibility = View.VISIBLE
        if (props.globalFields.taxType == TaxType.DUAL) {
            rowG1.visibility = View.VISIBLE
            rowG2.visibility = View.VISIBLE
        }
        if (props.globalFields.taxType == TaxType.TRIPLE) {
            rowG1.visibility = View.VISIBLE
            rowG2.visibility = View.VISIBLE
            rowG3.visibility = View.VISIBLE
        }
    }

    val parentView: View get() = layoutTaxGlobal

    /**
     * The stored text is set before the change listeners are attached, so loading the initial
     * values does not echo back through onChangeLabel or onChangeRate.
     */
    private fun initRowView(row: View, title: String, label: String, rate: String, onChangeLabel: (String) -> Unit, onChangeRate: (String) -> Unit) {
        val editLabel = row.findViewById<EditText>(R.id.editLabel).apply { setText(label) }
        val editVal = row.findViewById<EditText>(R.id.editVal).apply { setText(rate) }

        val extensions = ViewExtensions()
        extensions.onTextChange(editLabel, { onChangeLabel(it) })
        extensions.onTextChange(editVal, { onChangeRate(it) })
    }

    /**
     * Returns true at once unless the mode is GLOBAL. Otherwise the index from p.taxTypeMap
     * decides how many labels are required: 0 checks lab1, 1 checks lab1 and lab2, 2 checks all
     * three, and a negative index checks none.
     */
    fun validateGlobeViews(): Boolean {
        if (props.taxMode != TaxMode.GLOBAL) return true

        val editLabelG1 = rowG1.findViewById<EditText>(R.id.editLabel)
        val editLabelG2 = rowG2.findViewById<EditText>(R.id.editLabel)
        val editLabelG3 = rowG3.findViewById<EditText>(R.id.editLabel)

        val globalFields = props.globalFields

        val taxMode = Utils.getKey(p.taxTypeMap, globalFields.taxType)

        // Checks run in row order and return on the first empty label, so each call marks at most
        // one EditText with an error.
        if (taxMode >= 0 && StringUtil.isEmptyStrict(globalFields.lab1)) {
            editLabelG1.error = "Tax Label should not be empty."
            return false
        }
        if (taxMode >= 1 && StringUtil.isEmptyStrict(globalFields.lab2)) {
            editLabelG2.error = "Tax Label should not be empty."
            return false
        }
        if (taxMode >= 2 && StringUtil.isEmptyStrict(globalFields.lab3)) {
            editLabelG3.error = "Tax Label should not be empty."
            return false
        }

        return true
    }
}
