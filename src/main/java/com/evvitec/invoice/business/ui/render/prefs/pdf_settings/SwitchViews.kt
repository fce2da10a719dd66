/*
 * Binds the eight on/off rows of the PDF settings screen to boolean fields of the shared props.
 * initSwitchViews labels each row and attaches a checked-change listener tagged with a private
 * code, and updateSwitch maps that code to the matching props field. populateSwitchViews pushes
 * the props values into the switches, so it relies on initSwitchViews having run first for the
 * listeners to exist. The amount-in-words switch also refreshes the AmountWords section and fills
 * in missing currency names.
 */
package com.evvitec.invoice.business.ui.render.prefs.pdf_settings

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.evvitec.invoice.business.R

class SwitchViews(parent: PdfSettingsSupportActions) : HelperChild(parent) {

    /**
     * Each code must match one branch of updateSwitch; a row given an unmatched code would toggle
     * without changing props.
     */
    companion object {
        private const val SWITCH_CURRENCY_BOTTOM = 4
        private const val SWITCH_PARTIAL_PAYMENTS = 5
        private const val SWITCH_EMAIL = 6
        private const val SWITCH_ITEM_SL = 7
        private const val SWITCH_TOTAL_QTY = 8
        private const val SWITCH_SUBTOTAL = 9
        private const val SWITCH_BALANCE_DUE = 10
        private const val SWITCH_AMT_WORDS = 11
    }

    private val vCurrencyBottom: View = activity.findViewById<View>(R.id.vCurrencyBottom)
    private val vPartialPayments: View = activity.findViewById<View>(R.id.vPartialPayments)
    private val vBusEmailId: View = activity.findViewById<View>(R.id.vBusEmailId)
    private val vSerialNo: View = activity.findViewById<View>(R.id.vSerialNo)
    private val vTotalQty: View = activity.findViewById<View>(R.id.vTotalQty)
    private val vSubtotal: View = activity.findViewById<View>(R.id.vSubtotal)
    private val vBalanceDue: View = activity.findViewById<View>(R.id.vBalanceDue)
    private val vAmtWordsSwitch: View = activity.findViewById<View>(R.id.vAmtWordsSwitch)

    fun initSwitchViews() {
        initSwitchItem(vCurrencyBottom, "Currency symbol at end", "Show currency symbol at bottom of the document only",
                SWITCH_CURRENCY_BOTTOM)
        initSwitchItem(vPartialPayments, "Partial Payments", "Show partial payments on PDF",
                SWITCH_PARTIAL_PAYMENTS)
        initSwitchItem(vBusEmailId, "Show email", "Show business email id on the document",
                SWITCH_EMAIL)
        initSwitchItem(vSerialNo, "Serial Number", "Show 'sl.' column on the item table",
                SWITCH_ITEM_SL)
        initSwitchItem(vTotalQty, "Total Quantity", "Show total quantity of the items",
                SWITCH_TOTAL_QTY)
        initSwitchItem(vSubtotal, "Subtotal", "Show subtotal on the document",
                SWITCH_SUBTOTAL)
        initSwitchItem(vBalanceDue, "Balance Due", "Show balance due. Balance due always visible if payments exists",
                SWITCH_BALANCE_DUE)
        initSwitchItem(vAmtWordsSwitch, "Total Amount In Words", "Show Total-Amount (Note: NOT Balance-due) in words",
                SWITCH_AMT_WORDS)
    }

    /**
     * Setting isChecked from code fires the listener only when the state actually changes, so this
     * writes each value back to props unchanged. For amount words, say with props true and the
     * switch unchecked, it also runs populateAmtWordViews and setCurrencyMacroIfNotExists.
     */
    fun populateSwitchViews() {
        setSwitch(vCurrencyBottom, props.showCurrencyBottom)
        setSwitch(vPartialPayments, props.showPartialPayments)
        setSwitch(vBusEmailId, props.showEmailId)
        setSwitch(vSerialNo, props.showItemTaleSl)
        setSwitch(vTotalQty, props.showTotalQty)
        setSwitch(vSubtotal, props.showSubtotal)
        setSwitch(vBalanceDue, props.showBalanceDue)
        setSwitch(vAmtWordsSwitch, props.showAmtWords)
    }

    /**
     * Every row layout must contain switchBtn, txtTitle and txtSubtitle, and the listener closure
     * captures the code.
     */
    private fun initSwitchItem(switchLayout: View, title: String, subTitle: String, requestCode: Int) {
        switchLayout.findViewById<SwitchCompat>(R.id.switchBtn)
                .setOnCheckedChangeListener { _, isChecked -> updateSwitch(requestCode, isChecked) }
        switchLayout.findViewById<TextView>(R.id.txtTitle).text = title
        switchLayout.findViewById<TextView>(R.id.txtSubtitle).text = subTitle
    }

    private fun updateSwitch(requestCode: Int, isChecked: Boolean) {
        when (requestCode) {
            SWITCH_CURRENCY_BOTTOM -> props.showCurrencyBottom = isChecked
            SWITCH_PARTIAL_PAYMENTS -> props.showPartialPayments = isChecked
            SWITCH_EMAIL -> props.showEmailId = isChecked
            SWITCH_ITEM_SL -> props.showItemTaleSl = isChecked
            SWITCH_TOTAL_QTY -> props.showTotalQty = isChecked
            SWITCH_SUBTOTAL -> props.showSubtotal = isChecked
            SWITCH_BALANCE_DUE -> props.showBalanceDue = isChecked
            // The views are refreshed after the flag is set, since populateAmtWordViews reads
            // props.showAmtWords to show or hide the pattern row.
            SWITCH_AMT_WORDS -> {
                props.showAmtWords = isChecked
                p.amountWords.populateAmtWordViews()
                p.amountWords.setCurrencyMacroIfNotExists()
            }
        }
    }

    /**
     * This only changes the switch; any props write comes from the listener it may trigger.
     */
    private fun setSwitch(switchLayout: View, isChecked: Boolean) {
        switchLayout.findViewById<SwitchCompat>(R.id.switchBtn).isChecked = isChecked
    }
}
