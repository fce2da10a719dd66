/*
 * Builds the security preference rows. Each row is a switch item inflated from one layout and
 * appended to layoutRows, and its switch is stored in a map keyed by RowItem so that populate can
 * set it. Toggling a switch writes straight to props.
 */
package com.evvitec.invoice.business.ui.render.prefs.security

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.collection.ArrayMap

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class RowViews(parent: PrefSecuritySupportActions) : HelperChild(parent) {
    private val switchViews: MutableMap<RowItem, SwitchCompat?> =
        ArrayMap()
    private val layoutRows: LinearLayout = activity.findViewById(R.id.layoutRows)
    fun initRowViews() {

        initSwitchItem("App lock", "Ask phone's default password while open the app", RowItem.APP_LOCK)

    }

    fun populateRowViews() {
        // The !! depends on initRowViews having run first, because before that the map has no
        // APP_LOCK entry and this line throws. If the value changes, the listener fires and writes
        // the same value back to props.isLocked.
        switchViews[RowItem.APP_LOCK]!!.isChecked = p.props.isLocked
    }

    private fun initSwitchItem(title: String, subTitle: String, rowItem: RowItem) {
        val rowView: View =
            ViewUtils.getInflatedView(activity, R.layout.layout_pref_switch_item, null)
        val switchBtn = rowView.findViewById<SwitchCompat>(R.id.switchBtn)
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            onClickSwitch(
                rowItem,
                isChecked
            )
        }
        val txtTitle = rowView.findViewById<TextView>(R.id.txtTitle)
        val txtSubtitle = rowView.findViewById<TextView>(R.id.txtSubtitle)
        txtTitle.text = title
        txtSubtitle.text = subTitle
        switchViews[rowItem] = switchBtn
        layoutRows.addView(rowView)
    }

    private fun onClickSwitch(rowItem: RowItem, isChecked: Boolean) {
        when (rowItem) {
            RowItem.APP_LOCK -> p.props.isLocked = isChecked
        }
    }

    enum class RowItem {
        APP_LOCK
    }


}
