/*
 * Handles the top-level tax mode choice and the save-as-default checkbox. Picking a mode writes
 * props.taxMode and then calls populateModeViews, which switches between the panels owned by
 * p.global and p.perItem. Those helpers must therefore exist on the parent before a mode change
 * fires. The checkbox writes props.saveAsDefault directly on each toggle.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.tax

import android.view.View
import android.widget.CheckBox
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.helper.SimpleRadioButton
import com.evvitec.invoice.business.helper.SimpleRadioButton.ButtonNo

class Modes(parent: ChildTaxSupportAction) : HelperChild(parent) {
    /**
     * Global and PerItem share p.simpleRadioButton, but this class keeps its own instance for the
     * mode radio group.
     */
    private val simpleRadioButton = SimpleRadioButton()

    private val radioTaxMode: View = activity.findViewById(R.id.radioTaxMode)
    private val checkDefault: CheckBox = activity.findViewById(R.id.checkDefault)

    fun initModeViews() {
        // -----------------------------------------------------------
        // Tax mode
        // -----------------------------------------------------------
        val radioNo = when (props.taxMode) {
            // This when is exhaustive over TaxMode, as is the reverse mapping in the listener, so
            // a new mode must be given a button in both places.
            TaxMode.NONE -> ButtonNo.ONE
            TaxMode.PER_ITEM -> ButtonNo.TWO
            TaxMode.GLOBAL -> ButtonNo.THREE
        }
        simpleRadioButton.initialize3RadioButtons(
            radioTaxMode,
            radioNo,
            "None",
            "Item Tax",
            "Total Only",
            object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: ButtonNo) {
                    props.taxMode = when (buttonNo) {
                        ButtonNo.ONE -> TaxMode.NONE
                        ButtonNo.TWO -> TaxMode.PER_ITEM
                        ButtonNo.THREE -> TaxMode.GLOBAL
                    }
                    populateModeViews()
                }
            })

        // -----------------------------------------------------------
        // Save as default
        // -----------------------------------------------------------
        checkDefault.isChecked = props.saveAsDefault
        // The listener is attached after isChecked is set from props, so the initial state is not
        // written back through it.
        checkDefault.setOnCheckedChangeListener { _, b ->
            props.saveAsDefault = b
        }
    }

    /**
     * Both panels are hidden first, then at most one is shown: PER_ITEM shows the per-item panel,
     * GLOBAL the global one, and NONE leaves both hidden.
     */
    fun populateModeViews() {
        val view1 = p.global.parentView
        val view2 = p.perItem.parentView
        view1.visibility = View.GONE
        view2.visibility = View.GONE
        when (props.taxMode) {
            TaxMode.NONE -> {}
            TaxMode.PER_ITEM -> view2.visibility = View.VISIBLE
            TaxMode.GLOBAL -> view1.visibility = View.VISIBLE
        }
    }
}
