/*
 * Binds the three-way discount mode radio group to props.discMode. On every change it asks the
 * parent's Content to repopulate, so its sections follow the new mode.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.discount

import android.view.View
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.discount.DiscountMode
import com.evvitec.invoice.business.helper.SimpleRadioButton

class Modes(parent: ChildDiscSupportAction): HelperChild(parent) {
    private val simpleRadioButton = SimpleRadioButton()
    private val radioDiscType = getActivity().findViewById<View>(R.id.radioDiscType)
    fun initModeViews() {

        // NONE, PRODUCT and ON_TOTAL preselect buttons ONE, TWO and THREE; the listener below maps
        // them back the same way.
        val defButtonMode = when(props.discMode){
            DiscountMode.NONE -> SimpleRadioButton.ButtonNo.ONE
            DiscountMode.PRODUCT ->SimpleRadioButton.ButtonNo.TWO
            DiscountMode.ON_TOTAL -> SimpleRadioButton.ButtonNo.THREE
        }

        simpleRadioButton.initialize3RadioButtons(radioDiscType,defButtonMode,"None","Item Discount",
            "Total Only", object : SimpleRadioButton.CustomListener {
                override fun onChecked(buttonNo: SimpleRadioButton.ButtonNo) {
                   props.discMode = when(buttonNo){
                       SimpleRadioButton.ButtonNo.ONE ->DiscountMode.NONE
                       SimpleRadioButton.ButtonNo.TWO -> DiscountMode.PRODUCT
                       SimpleRadioButton.ButtonNo.THREE -> DiscountMode.ON_TOTAL
                   }
                    // Without this repopulate, choosing Total Only would leave the value fields
                    // hidden until the next full populate.
                    getP().content.populateContentViews()
                }
            })


    }

    fun populateModeViews() {


    }
}
