/*
 * Builds three compact rows for Settings, Business Profile and Trash Can in the layout with id
 * layoutSettings. Each row starts its own activity when tapped. The rows show no counts, so
 * populateSettingsViews does nothing, although Views still calls it alongside the other populate
 * methods. Only the Trash Can row shows the new-feature badge.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.options

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.ui.activities.pref.BusinessProfileActivity
import com.evvitec.invoice.business.ui.activities.settings.SettingsIndexActivity
import com.evvitec.invoice.business.ui.activities.trash.TrashCanListActivity
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class Settings(parent: FrExploreSupportAction) : HelperChild(parent) {

    /**
     * Rows are appended here in the order initSettingsViews calls setupRow.
     */
    private val layoutSettings: LinearLayout

    enum class RowItem {
        SETTINGS, PROFILE, TRASH
    }

    init {
        layoutSettings = p.fr.parentView.findViewById(R.id.layoutSettings)
    }

    fun initSettingsViews() {
        setupRow("Settings", R.drawable.ic_action_settings_black, RowItem.SETTINGS)
        setupRow("Business Profile", R.drawable.ic_action_business_white, RowItem.PROFILE)
        setupRow("Trash Can", R.drawable.ic_action_delete_blue, RowItem.TRASH, true)
    }

    /**
     * isNewFeature defaults to false. Of the three rows, only TRASH passes true.
     */
    private fun setupRow(title: String, imgResId: Int, row: RowItem, isNewFeature: Boolean = false) {
        val context = p.fr.requireContext()
        // Uses the small row layout. It has no subtitle, so no count map is kept.
        val `in` = ViewUtils.getInflatedView(context, R.layout.partial_home_tab_options_row_small, null)
        layoutSettings.addView(`in`)
        val txtTitle = `in`.findViewById<TextView>(R.id.txtTitle)
        val imgView = `in`.findViewById<ImageView>(R.id.imgView)
        txtTitle.text = title
        imgView.setImageResource(imgResId)
        val imgNewFeature = `in`.findViewById<ImageView>(R.id.imgNewFeature)
        // The badge is first set to GONE and then shown only for flagged rows, so its visibility
        // never depends on the layout's own default.
        imgNewFeature.visibility = View.GONE
        if (isNewFeature) {
            imgNewFeature.visibility = View.VISIBLE
        }
        `in`.setOnClickListener { onItemClick(row) }
    }

    /**
     * Every branch starts a plain activity through GeneralMethods, passing only the target class.
     */
    private fun onItemClick(row: RowItem) {
        val activity = activity
        when (row) {
            RowItem.SETTINGS -> GeneralMethods.startSimpleActivity(activity, SettingsIndexActivity::class.java)
            RowItem.PROFILE -> GeneralMethods.startSimpleActivity(activity, BusinessProfileActivity::class.java)
            RowItem.TRASH -> GeneralMethods.startSimpleActivity(activity, TrashCanListActivity::class.java)
        }
    }


    /**
     * Empty because these rows carry no data to refresh.
     */
    fun populateSettingsViews() {}
}
