/*
 * Shows the available themes in a two-column grid and turns a tap on a theme into an open preview.
 */
package com.evvitec.invoice.business.ui.render.prefs.invoice_template

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.ThemeListAdapter
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme

class ListView(parent: ChooseInvTemplateSupportActions) : HelperChild(parent) {
    private var recyclerView: RecyclerView

    private val themeListAdapter: ThemeListAdapter

    init {
        recyclerView = activity.findViewById(R.id.list)
        themeListAdapter = ThemeListAdapter(activity, p.props.themes, p.props.currentTheme)

        // A tap records the theme as tempTheme along with its position and sets showPreview, then
        // repopulates every view. CtrlView then shows the preview and Preview moves its pager to
        // that position.
        themeListAdapter.customListener = object : ThemeListAdapter.CustomListener {
            override fun onSelect(pdfTheme: PdfTheme, position: Int) {
                p.props.showPreview = true
                p.props.tempTheme = pdfTheme
                p.props.themePosition = position
                p.views.populateViews()

            }
        }
    }

    fun initListView() {


        val gridLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 2)

        recyclerView.layoutManager = gridLayoutManager

        recyclerView.adapter = themeListAdapter

    }

    fun populateListView() {
        // Only currentTheme goes to the adapter. A tap changes only tempTheme, so the adapter
        // keeps the confirmed theme until Select in Preview copies it over.
        themeListAdapter.refreshTheme(p.props.currentTheme)
    }
}
