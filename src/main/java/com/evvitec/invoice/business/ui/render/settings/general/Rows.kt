/*
 * Builds the general settings list as four rows inflated into a flex container. Each row is keyed
 * by a private enum so later code can find its subtitle and row view. initRowsViews has to run
 * before populateRowsViews or any click, because those read the map entries with a !! assertion. A
 * click either launches the currency picker activity or opens a radio dialog. A dialog choice is
 * written into the shared props and redrawn by populateRowsViews, while a currency pick comes back
 * through onActivityResultInside when it is called.
 */
package com.evvitec.invoice.business.ui.render.settings.general

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.alert_dialog.RadioDialogPicker
import com.evvitec.invoice.business.ui.activities.pref.PrefCurrencyPickerActivity
import com.evvitec.invoice.business.utilities.consts.GeneralConstants
import com.evvitec.invoice.business.utilities.lib.StringUtil
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class Rows(parent: GeneralSettingsSupportActions) : HelperChild(parent) {

    private enum class RowItem {
        CURRENCY_PICK,
        CURRENCY_FORMAT,
        DATE_FORMAT,
        NUMBER_FORMAT
    }

    /**
     * Looked up when Rows is constructed, so the activity's layout must already contain groupRows
     * at that point.
     */
    private val groupRows: FlexboxLayout = activity.findViewById(R.id.groupRows)
    /**
     * Filled by setupRowView, one entry per enum value, keyed so populate and click code can reach
     * a row's views directly.
     */
    private val vSubTitles = ArrayMap<RowItem, TextView>()
    private val vRows = ArrayMap<RowItem, View>()

    fun initRowsViews() {
        setupRowView(RowItem.CURRENCY_PICK, "Currency")
        setupRowView(RowItem.CURRENCY_FORMAT, "Currency Format")
        setupRowView(RowItem.DATE_FORMAT, "Date Format")
        setupRowView(RowItem.NUMBER_FORMAT, "Number Format")
    }

    fun populateRowsViews() {
        // A code equal to its symbol is shown once; for example, code "EUR" with symbol "€" shows
        // "EUR (€)", while "USD" with symbol "USD" shows just "USD".
        vSubTitles[RowItem.CURRENCY_PICK]!!.text = if(StringUtil.equals(props.currencyCode, props.currencySymbol)) {
            props.currencyCode
        } else {
            "${props.currencyCode} (${props.currencySymbol})"
        }

        vSubTitles[RowItem.CURRENCY_FORMAT]!!.text = props.defaultCurrency
        vSubTitles[RowItem.DATE_FORMAT]!!.text = getDateFormatDisplay(props.dateFormat)
        vSubTitles[RowItem.NUMBER_FORMAT]!!.text = getNumberFormatDisplay(props.numFormat)

        // The format choice is only between the symbol and the code, so the row is hidden when
        // there is no code or when both strings are equal.
        if (StringUtil.isEmpty(props.currencyCode) || StringUtil.equals(props.currencyCode, props.currencySymbol)) {
            vRows[RowItem.CURRENCY_FORMAT]!!.visibility = View.GONE
        } else {
            vRows[RowItem.CURRENCY_FORMAT]!!.visibility = View.VISIBLE


        }
    }

    private fun setupRowView(rowItem: RowItem, title: String) {

        // Inflated without a parent, then attached to groupRows by hand.
        val vRow = ViewUtils.getInflatedView(activity, R.layout.layout_pref_list_item, null)
        groupRows.addView(vRow)


        val vTitle: TextView = vRow.findViewById(R.id.txtTitle)
        val vSubtitle: TextView = vRow.findViewById(R.id.txtSubtitle)

        vTitle.text = title
        // The lambda captures rowItem, so each row sends its own enum value to onClick.
        vRow.setOnClickListener {
            onClick(rowItem)
        }

        vSubTitles[rowItem] = vSubtitle
        vRows[rowItem] = vRow
    }

    private fun onClick(rowItem: RowItem) {
        when (rowItem) {
            RowItem.CURRENCY_PICK -> {
                val intent = Intent(activity, PrefCurrencyPickerActivity::class.java)
                // The current code goes out under the "currency_code" key; the result is read back
                // under a different key in onActivityResultInside.
                intent.putExtra("currency_code", props.currencyCode)
                activity.startActivityForResult(intent, REQ_CODE_CURRENCY)
            }
            RowItem.CURRENCY_FORMAT -> {

                // The dialog opens only when both the code and the symbol are non-empty; otherwise
                // the click does nothing.
                if (!StringUtil.isEmpty(props.currencyCode) && !StringUtil.isEmpty(props.currencySymbol)) {

                    // The display and value arrays are identical, so defaultCurrency ends up
                    // holding either the symbol string itself or the code string itself.
                    val displays = arrayOf(props.currencySymbol, props.currencyCode)
                    val values = arrayOf(props.currencySymbol, props.currencyCode)

                    p.radioDialogPicker.openPicker("Currency Format", displays, values, props.defaultCurrency, object: RadioDialogPicker.OnchangeListener<String> {
                        override fun onChange(name: String, value: String) {
                            // Updates the shared props object, then repaints every subtitle and
                            // the format row's visibility from it.
                            props.defaultCurrency = value
                            populateRowsViews()
                        }
                    })
                }
            }
            RowItem.DATE_FORMAT -> {

                // The display and value lists from GeneralConstants are used as parallel arrays,
                // and getDateFormatDisplay relies on the same pairing by position.
                p.radioDialogPicker.openPicker("Date Format", GeneralConstants.dateFormatDisplayList, GeneralConstants.dateFormatValueList, props.dateFormat, object: RadioDialogPicker.OnchangeListener<String> {
                    override fun onChange(name: String, value: String) {
                        props.dateFormat = value
                        populateRowsViews()
                    }
                })
            }
            RowItem.NUMBER_FORMAT -> {
                p.radioDialogPicker.openPicker("Number Format", GeneralConstants.numberFormatDisplayList, GeneralConstants.numberFormatValueList, props.numFormat, object: RadioDialogPicker.OnchangeListener<String> {
                    override fun onChange(name: String, value: String) {
                        props.numFormat = value
                        populateRowsViews()
                    }
                })
            }
        }

    }

    // ============================ Util Methods =====================================

    private fun getNumberFormatDisplay(slug: String?): String {
        // Turns a stored number-format value into its label by position in the parallel lists; a
        // null or empty value gives an empty string.
        var display = ""
        if (slug != null && !StringUtil.isEmpty(slug)) {
            val index = GeneralConstants.numberFormatValueList.indexOf(slug)
            display = GeneralConstants.numberFormatDisplayList[index]
        }
        return display
    }

    private fun getDateFormatDisplay(slug: String?): String {
        // Same position-based lookup as the number format, using the date-format lists.
        var display = ""
        if (slug != null && !StringUtil.isEmpty(slug)) {
            val index = GeneralConstants.dateFormatValueList.indexOf(slug)
            display = GeneralConstants.dateFormatDisplayList[index]
        }
        return display
    }

    fun onActivityResultInside(requestCode: Int, resultCode: Int, data: Intent?) {
        // Anything other than an OK result for the currency request with data attached is ignored.
        if (requestCode == REQ_CODE_CURRENCY && resultCode == Activity.RESULT_OK && data != null) {
            // The picked code is read from the "message" extra, not from "currency_code".
            val cCode = data.getStringExtra("message")
            // The controller receives the new code together with the shared props object, and the
            // redraw afterwards reads from props.
            p.controller.props.refreshPropsCurrency(cCode, props)
            populateRowsViews()
        }
    }

    companion object {
        /**
         * Ties the picker launch in onClick to the request check in onActivityResultInside.
         */
        const val REQ_CODE_CURRENCY = 100
    }

}
