/*
 * Sets up the statement tab's toolbar: its title, the list size toggle and the search button. It
 * also hands the same toolbar view to the filter/sort and search helpers. initActionbarViews
 * attaches the listeners once, and populateActionbarViews later re-applies toolbar visibility and
 * the toggle icon from shared state. The toggle's click handler calls populateActionbarViews
 * itself, so the icon follows each change.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.utilities.StatementUtil

class Actionbar(parent: StatementTabSupportActions) : HelperChild(parent) {

    /**
     * Kept public because SearchBox looks up the search row and the action layout inside this
     * view.
     */
    val toolbarView: View = p.fr.parentView.findViewById(R.id.stmtToolbar)
    private val btnViewType: ImageButton = toolbarView.findViewById(R.id.btnViewType)

    fun initActionbarViews() {
        initializeToolButtons()
        p.filterSortViews.initFilterSort(toolbarView)
        p.searchBox.initSearchViews(toolbarView)
    }

    fun populateActionbarViews() {
        val visibility = if (p.multipleSelectionTriggered) View.GONE else View.VISIBLE
        toolbarView.setVisibility(visibility)

        // The icon shows the size a tap would switch to, so an enabled large view shows the small
        // icon.
        if (p.tempHolder.isListLargeViewEnabled) {
            btnViewType.setImageResource(R.drawable.ic_action_view_type_small)
        } else {
            btnViewType.setImageResource(R.drawable.ic_action_view_type_large)
        }
    }

    private fun initializeToolButtons() {
        val txtTitle = toolbarView.findViewById<TextView>(R.id.txtTitle)
        // The plural is formed by appending "s" to the type name.
        txtTitle.setText(StatementUtil.getStatementTypeName(p.statementType) + "s")

        btnViewType.setOnClickListener {
            // Flipping the flag alone changes nothing on screen. The adapter is rebuilt so every
            // page uses the new layout, then the setting is saved and the icon is swapped.
            p.tempHolder.isListLargeViewEnabled = !p.tempHolder.isListLargeViewEnabled
            p.tabs.hardRefreshTabs()
            p.tempPrefActions.saveTempHolder()
            populateActionbarViews()
        }
        // Only invoices can switch list size, so other types hide the toggle even though its
        // listener is set.
        if (p.statementType != StatementType.INVOICE) {
            btnViewType.setVisibility(View.GONE)
        }

        val btnSearch = toolbarView.findViewById<ImageButton>(R.id.btnSearch)
        btnSearch.setOnClickListener { p.searchBox.openSearchBox(true) }
    }
}
