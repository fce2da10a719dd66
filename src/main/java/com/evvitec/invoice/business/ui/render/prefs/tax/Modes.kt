/*
 * Lets the user pick the tax mode and shows the matching settings section. initModeViews maps
 * props.taxMode to one of three radio buttons. On each change it writes the new mode back and
 * calls populateModeViews, which hides both the global and per-item sections and reveals only the
 * one the mode needs.
 */
package com.evvitec.invoice.business.ui.render.prefs.tax

import android.view.View

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.helper.SimpleRadioButton

class Modes (parent: PrefTaxSupportAction) : HelperChild(parent) {

    /**
     * Has its own radio helper rather than the parent's p.simpleRadioButton used by Global and
     * PerItem.
     */
    private val simpleRadioButton = SimpleRadioButton()

    private val radioTaxMode : View = activity.findViewById(R.id.radioTaxMode)
    private val lyDefault : View = activity.findViewById(R.id.lyDefault)

    /**
     * lyDefault is hidden once here, and nothing in this class shows it again.
     */
    init { lyDefault.visibility = View.GONE }

    fun initModeViews() {
        val buttonNo = when (props.taxMode) {
            TaxMode.NONE -> SimpleRadioButton.ButtonNo.ONE
            TaxMode.PER_ITEM -> SimpleRadioButton.ButtonNo.TWO
            TaxMode.GLOBAL -> SimpleRadioButton.ButtonNo.THREE
        }
        simpleRadioButton.initialize3RadioButtons(
            radioTaxMode, buttonNo, "None", "Item Tax", "Total Only",
            object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                    props.taxMode = when (buttonNo) {
                        SimpleRadioButton.ButtonNo.ONE -> TaxMode.NONE
                        SimpleRadioButton.ButtonNo.TWO -> TaxMode.PER_ITEM
                        SimpleRadioButton.ButtonNo.THREE -> TaxMode.GLOBAL
                    }
                    populateModeViews()
                }
            }
        )
    }

    fun populateModeViews() {
        // p.global and p.perItem must already exist, because their container views are read here.
        // NONE leaves both sections hidden.
        val closeTaxGlobal = p.global.getParentView()
        val closeTaxPerItem = p.perItem.getParentView()
        closeTaxGlobal.visibility = View.GONE
        closeTaxPerItem.visibility = View.GONE
        when (props.taxMode) {
            TaxMode.NONE -> { }
            TaxMode.PER_ITEM -> closeTaxPerItem.visibility = View.VISIBLE
            TaxMode.GLOBAL -> closeTaxGlobal.visibility = View.VISIBLE
        }
    }

}
