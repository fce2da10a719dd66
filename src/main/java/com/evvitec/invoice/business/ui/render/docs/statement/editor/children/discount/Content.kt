/*
 * Shows and edits the discount amount. initContentViews binds the percent/fixed radio pair and the
 * amount field to props once. populateContentViews sets visibility, label and hint from
 * props.discMode and props.discAmtType, and runs again after each radio change here or in Modes.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.discount

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.discount.DiscAmtType
import com.evvitec.invoice.business.enums.statement.discount.DiscountMode
import com.evvitec.invoice.business.helper.SimpleRadioButton
import com.evvitec.invoice.business.helper.ViewExtensions

class Content(parent: ChildDiscSupportAction): HelperChild(parent) {
    private val simpleRadioButton = SimpleRadioButton()
    /**
     * Views are looked up during construction, so the activity layout must already be set when the
     * parent helper is built.
     */
    private val layoutCont = getActivity().findViewById<View>(R.id.layoutCont)
    private val radioAmtType = layoutCont.findViewById<View>(R.id.radioAmtType)
    private val layoutValues = layoutCont.findViewById<View>(R.id.layoutValues)
    private val editVal = layoutCont.findViewById<EditText>(R.id.editVal)
    private val txtLabel = layoutCont.findViewById<TextView>(R.id.txtLabel)
    private val lyPerItemHint = layoutCont.findViewById<View>(R.id.lyPerItemHint)
    fun  initContentViews() {

        // A FLAT type preselects the second button (Fixed Amount); any other type preselects the
        // first (Percentage).
        val defButtonAmtType = if (props.discAmtType == DiscAmtType.FLAT) SimpleRadioButton.ButtonNo.TWO else SimpleRadioButton.ButtonNo.ONE
        simpleRadioButton.initialize2RadioButtons(radioAmtType,defButtonAmtType,
            "Percentage","Fixed Amount", object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                   // This reverses the default mapping above. The repopulate that follows updates
                   // label and hint: picking button TWO shows Fixed Amt with hint 0.00.
                   props.discAmtType = when(buttonNo){
                       SimpleRadioButton.ButtonNo.TWO -> DiscAmtType.FLAT
                        else -> DiscAmtType.PERCENT
                   }
                    populateContentViews()
                }
            })

        // The stored amount is filled in before onTextChange is attached; from then on each edit
        // is copied into props.amt.
        editVal.setText(props.amt)
        with(ViewExtensions()) {
            editVal.onTextChange { props.amt = it }
        }
    }


    fun populateContentViews() {
        // NONE hides the whole block, ON_TOTAL shows the value fields, and PRODUCT shows only the
        // per-item hint.
        layoutCont.visibility= if (props.discMode==DiscountMode.NONE) View.GONE else View.VISIBLE
        layoutValues.visibility = if (props.discMode==DiscountMode.ON_TOTAL) View.VISIBLE else View.GONE
        lyPerItemHint.visibility = if (props.discMode==DiscountMode.PRODUCT) View.VISIBLE else View.GONE
        txtLabel.apply {
            text = getLabel()
            hint = getHint()
        }

    }

    /**
     * This when has no else branch, so any new DiscAmtType value needs its own hint here and in
     * getLabel.
     */
    private fun getHint(): String {
        return when(props.discAmtType){
            DiscAmtType.PERCENT-> "Eg. 5%"
            DiscAmtType.FLAT ->"0.00"
        }
    }

    private fun getLabel(): String {
        return  when(props.discAmtType){
            DiscAmtType.PERCENT -> "Percent (%)"
            DiscAmtType.FLAT ->"Fixed Amt"
        }
    }
}
