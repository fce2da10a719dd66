/*
 * Sets the labels and starting selection of the RadioButtons in a layout's RadioGroup, and reports
 * later selections to a CustomListener as ButtonNo values. Both public methods delegate to
 * initializeMasterRadioViews. That method expects rootView to contain R.id.radioGroup, holding
 * radio1, radio2 and radio3. The two-button variant passes an empty third label and hides the
 * third button.
 */
package com.evvitec.invoice.business.helper

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.evvitec.invoice.business.R

class SimpleRadioButton {

    enum class ButtonNo {
        ONE, TWO, THREE
    }

    interface CustomListener {
        fun onChecked(buttonNo: ButtonNo)
    }

    fun initialize2RadioButtons(rootView: View, checkedBtn: ButtonNo, radioText1: String, radioText2: String, listener: CustomListener){
        initializeMasterRadioViews(2, rootView, checkedBtn, radioText1, radioText2, "", listener)
    }

    fun initialize3RadioButtons(rootView: View, checkedBtn: ButtonNo, radioText1: String, radioText2: String, radioText3: String, listener: CustomListener){
        initializeMasterRadioViews(3, rootView, checkedBtn, radioText1, radioText2, radioText3, listener)
    }

    private fun initializeMasterRadioViews(btnCount: Int, rootView: View, checkedBtn: ButtonNo, radioText1: String, radioText2: String, radioText3: String, listener: CustomListener){

        val radioGroup = rootView.findViewById<RadioGroup>(R.id.radioGroup)

        val radio1= radioGroup.findViewById<RadioButton>(R.id.radio1)
        radio1.isChecked = checkedBtn == ButtonNo.ONE
        radio1.text = radioText1

        val radio2= radioGroup.findViewById<RadioButton>(R.id.radio2)
        radio2.isChecked = checkedBtn == ButtonNo.TWO
        radio2.text = radioText2

        radioGroup.findViewById<RadioButton>(R.id.radio3).also {
            it.isChecked = checkedBtn == ButtonNo.THREE
            it.text = radioText3
            // The third button is still checked when checkedBtn is THREE, even if it is hidden, so
            // two-button callers must pass ONE or TWO to show a visible selection.
            if(btnCount < 3) it.visibility = View.GONE
        }

        // Any checked id other than the three buttons is reported as ONE, including -1 when the
        // group is cleared.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.radio1 -> listener.onChecked(ButtonNo.ONE)
                R.id.radio2 -> listener.onChecked(ButtonNo.TWO)
                R.id.radio3 -> listener.onChecked(ButtonNo.THREE)
                else -> listener.onChecked(ButtonNo.ONE)
            }
        }
    }
}
