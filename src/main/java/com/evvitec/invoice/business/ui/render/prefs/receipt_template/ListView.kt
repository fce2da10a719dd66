/*
 * Shows the receipt themes in a two-column grid and turns a tap on a theme into a preview request.
 * The adapter is built in init from props; initListView attaches it, and populateListView passes
 * the current theme to it again after props change.
 */
package com.evvitec.invoice.business.ui.render.prefs.receipt_template

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.ReceiptThemeListAdapter
import com.evvitec.invoice.business.models.docs.payment.receipt.ReceiptThemeHolder

class ListView(parent: ChooseReceiptTemplateSupportActions) : HelperChild(parent) {
    private var recyclerView: RecyclerView = activity.findViewById(R.id.list)
    private val themeListAdapter: ReceiptThemeListAdapter

    fun initListView() {
        val manager: RecyclerView.LayoutManager = GridLayoutManager(
            activity,
            2
        )
        recyclerView.layoutManager = manager
        recyclerView.adapter = themeListAdapter
    }

    fun populateListView() {
        themeListAdapter.refreshTheme(p.props.currentTheme)
    }

    init {
        themeListAdapter = ReceiptThemeListAdapter(
            activity, p.props.themes,
            p.props.currentTheme
        )
        themeListAdapter.customListener = object : ReceiptThemeListAdapter.CustomListener {
            // Stores the tapped theme and its grid position, which Preview uses to open the pager
            // on that page, then redraws so that CtrlView swaps the list for the preview.
            override fun onSelect(themeHolder: ReceiptThemeHolder, position: Int) {
                p.props.showPreview = true
                p.props.tempTheme = themeHolder
                p.props.themePosition = position
                p.views.populateViews()
            }
        }
    }
}
