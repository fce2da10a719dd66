/*
 * Binds the amount-in-words section of the PDF settings screen to the shared props.
 * initAmountWordsViews wires the spinner so that each selection is mapped through resourceAction
 * to an integer format stored in props.amtWordFormat. populateAmtWordViews works the other way: it
 * shows or hides the pattern row from props.showAmtWords and selects the position of the stored
 * format. setCurrencyMacroIfNotExists fills the props currency names from the currency code when
 * the data holder lacks them.
 */
package com.evvitec.invoice.business.ui.render.prefs.pdf_settings

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.utilities.lib.StringUtil

class AmountWords(parent: PdfSettingsSupportActions) : HelperChild(parent) {

    private val vAmtWordsPattern: View = activity.findViewById<View>(R.id.vAmtWordsPattern)
    private val spinnerAmtWords: Spinner = vAmtWordsPattern.findViewById<Spinner>(R.id.spinnerAmtWords)

    private val vAmtWordsSwitch: View = activity.findViewById<View>(R.id.vAmtWordsSwitch)

    fun initAmountWordsViews() {
        spinnerAmtWords.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is turned into its stored string value, which parseIntegerSafe then
                // parses to an integer.
                val amtWordsSpinnerValue = p.resourceAction.getAmtWordsSpinnerValue(position)
                val amtWordFormat = StringUtil.parseIntegerSafe(amtWordsSpinnerValue)
                props.amtWordFormat = amtWordFormat
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun populateAmtWordViews() {
        if (props.showAmtWords) {
            vAmtWordsSwitch.setBackgroundResource(R.color.white)
            vAmtWordsPattern.visibility = View.VISIBLE
            // The int format is turned into a string to match resourceAction's values, so format 2
            // is looked up as "2".
            var amtWordsSpinnerPosition = p.resourceAction.getAmtWordsSpinnerPosition("" + props.amtWordFormat)
            // Fall back to the first pattern when the stored format is not in the list
            amtWordsSpinnerPosition = if (amtWordsSpinnerPosition != -1) amtWordsSpinnerPosition else 0
            // If the position changes, the spinner listener fires and writes the format at that
            // position back to props, so a fallback to 0 replaces the unmatched stored format.
            spinnerAmtWords.setSelection(amtWordsSpinnerPosition)
        } else {
            vAmtWordsSwitch.setBackgroundResource(R.drawable.br_bottom_light_gray)
            vAmtWordsPattern.visibility = View.GONE
        }
    }

    fun setCurrencyMacroIfNotExists() {
        val dataHolderSafe = p.dataHolderActions.dataHolderSafe
        // The lookup runs only when either name is empty in the data holder, and its result is
        // written to props, not to the data holder.
        if (StringUtil.isEmpty(dataHolderSafe.currencyMacro) || StringUtil.isEmpty(dataHolderSafe.currencyMicro)) {
            val currency = p.currencyManager.getCurrency(dataHolderSafe.currencyCode)
            // An unknown currency code leaves props unchanged.
            if (currency != null) {
                val macro = currency.macro
                props.currMacro = macro
                val micro = currency.micro
                props.currMicro = micro
            }
        }
    }
}
