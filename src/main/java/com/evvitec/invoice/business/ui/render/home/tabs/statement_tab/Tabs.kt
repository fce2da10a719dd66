/*
 * Runs the ViewPager2 of status tabs. A soft refresh pushes new query params into the existing
 * adapter, while a hard refresh replaces the adapter entirely. The first refresh is always hard,
 * since no adapter exists yet. The TabLayoutMediator is attached once, right after that first
 * adapter is set. The adapter reports selection events back here; Tabs then updates the shared
 * flag and asks Views to redraw.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.tabs.StatementTabAdapter
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.interfaces.abstracts.fragments.MultipleSelectionListener
import com.evvitec.invoice.business.lib.recyclerview.enforceSingleScrollDirection
import com.evvitec.invoice.business.lib.recyclerview.getRecyclerView

class Tabs(parent: StatementTabSupportActions) : HelperChild(parent), MultipleSelectionListener {

    private var tabsAdapter: StatementTabAdapter? = null
    /**
     * Prevents a second TabLayoutMediator from being attached on later populate calls.
     */
    private var isTabCreated = false
    private val viewPager2 = p.fr.parentView.findViewById<ViewPager2>(R.id.pager)

    fun initTabFragmentsViews() {
        // Keeps two pages on each side of the current one alive.
        viewPager2.offscreenPageLimit = 2
        viewPager2.getRecyclerView().enforceSingleScrollDirection()
    }

    fun populateTabFragmentsViews() {
        // This must come before setTabs, because TabLayoutMediator.attach fails when the pager has
        // no adapter.
        softRefreshTabs(null)
        if (!isTabCreated) {
            setTabs()
            isTabCreated = true
        }
    }

    fun toggleTabsOnly() {
        val tabLayout = p.fr.parentView.findViewById<View>(R.id.tabLayout) as TabLayout
        tabLayout.visibility = if (p.multipleSelectionTriggered) View.GONE else View.VISIBLE

        viewPager2.isUserInputEnabled = !p.multipleSelectionTriggered
    }

    fun refreshBySearch(searchText: String) {
        softRefreshTabs(searchText)
    }

    private fun setTabs() {
        val tabLayout = p.fr.parentView.findViewById<TabLayout>(R.id.tabLayout)
        val tabNames = getTabNames()
        TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabNames[position]
        }.attach()
    }

    private fun getTabNames(): Array<String> {
        return when (p.statementType) {
            // Tab names are matched to pages by position, so their count and order must agree with
            // the pages StatementTabAdapter creates: five for estimates and seven for every other
            // type.
            StatementType.ESTIMATE -> arrayOf("All", "Open", "Closed", "Sent", "Starred")
            else -> arrayOf("All", "Unpaid", "Overdue", "Paid", "Partially paid", "Sent", "Starred")
        }
    }

    private fun softRefreshTabs(searchText: String?) {
        val adapter = tabsAdapter
        // Example: the first populate call finds no adapter and builds one. Later, typing "abc"
        // only passes the adapter params that carry "abc".
        when {
            adapter == null -> hardRefreshTabs()
            searchText != null -> adapter.refreshQryParam(p.filterSortViews.getQryParams(searchText))
            else -> adapter.refreshQryParam(p.filterSortViews.getQryParams())
        }
    }

    fun hardRefreshTabs() {
        // Replaces the adapter and all its pages, and registers this class as the adapter's
        // selection listener.
        tabsAdapter = StatementTabAdapter(
            p.activity,
            p.statementType,
            p.filterSortViews.getQryParams(),
            this
        )
        viewPager2.adapter = tabsAdapter
    }

    //--------------------[ LISTENERS ]-------------------------
    override fun onReceiveMultiSelection(stmtId: String) {
        p.multipleSelectionTriggered = true
        p.views.partialRefreshMultiSelection()
    }

    override fun onCancelledMultiSelection() {
        p.multipleSelectionTriggered = false

        p.views.partialRefreshMultiSelection()
    }

    /**
     * Returns true when selection mode was active and has now ended, so the caller can treat the
     * event as handled. The adapter's selection is reset before the shared flag is cleared and
     * Views are redrawn.
     */
    fun forceCancelMultiSelection(): Boolean {
        if (p.multipleSelectionTriggered) {
            tabsAdapter?.resetMultiSelection()
            onCancelledMultiSelection()
            return true
        }
        return false
    }
}
