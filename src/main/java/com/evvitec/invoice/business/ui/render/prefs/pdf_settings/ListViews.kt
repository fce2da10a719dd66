/*
 * Sets up the three navigation rows of the PDF settings screen: theme, label renaming and font
 * size. initListItemViews fills each row's title and subtitle and attaches a click handler keyed
 * by a private code. openItem dispatches on that code, starting an activity for the first two rows
 * and opening the text size chooser for the third. populateListItemViews must run after init,
 * since it replaces the font row's subtitle with the current scale name.
 */
package com.evvitec.invoice.business.ui.render.prefs.pdf_settings

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.prefs.TextScaleActions
import com.evvitec.invoice.business.ui.activities.pref.ChooseInvoiceTemplateActivity
import com.evvitec.invoice.business.ui.activities.pref.RenameLabelsActivity

class ListViews(parent: PdfSettingsSupportActions) : HelperChild(parent) {

    /**
     * These codes only tag rows for openItem and are not passed to startActivityForResult.
     */
    companion object {
        private const val LIST_THEME = 1
        private const val LIST_LABELS = 2
        private const val LIST_FONT = 3
    }

    private val textScaleActions = TextScaleActions(activity as Context)

    private val vTheme: View = activity.findViewById<View>(R.id.vTheme)
    private val vLabels: View = activity.findViewById<View>(R.id.vLabels)
    private val vTextScale: View = activity.findViewById<View>(R.id.vTextScale)
    /**
     * populateListItemViews rewrites this subtitle, replacing the fixed text that initListItem
     * sets.
     */
    val subTitleScale: TextView = vTextScale.findViewById<TextView>(R.id.txtSubtitle)

    fun initListItemViews() {
        initListItem(vTheme, "Theme", "Change pdf template theme", LIST_THEME)
        initListItem(vLabels, "Rename Labels", "Rename fields in the PDF document", LIST_LABELS)
        initListItem(vTextScale, "Font Size", "Change font size of document", LIST_FONT)
    }

    fun populateListItemViews() {
        subTitleScale.text = textScaleActions.displayName
    }

    private fun initListItem(listItemLayout: View, title: String, subTitle: String, requestCode: Int) {
        listItemLayout.setOnClickListener { openItem(requestCode) }
        listItemLayout.findViewById<TextView>(R.id.txtTitle).text = title
        listItemLayout.findViewById<TextView>(R.id.txtSubtitle).text = subTitle
    }

    private fun openItem(requestCode: Int) {
        when (requestCode) {
            LIST_THEME -> {
                val intent = Intent(activity as Context, ChooseInvoiceTemplateActivity::class.java)
                activity.startActivity(intent)
            }
            LIST_LABELS -> {
                val intent = Intent(activity as Context, RenameLabelsActivity::class.java)
                activity.startActivity(intent)
            }
            // The change listener is attached on each click, after the chooser is opened, and it
            // refreshes the subtitle to the new scale name.
            LIST_FONT -> {
                textScaleActions.chooseTextSize()
                textScaleActions.setOnchangeListener {
                    populateListItemViews()
                }
            }
        }
    }
}
