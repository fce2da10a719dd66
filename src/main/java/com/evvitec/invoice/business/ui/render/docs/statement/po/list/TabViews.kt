/*
 * Manages the ViewPager2 of PO status tabs and its adapter. The first refresh creates the adapter,
 * and later soft refreshes only pass new query params to it. hardRefreshTabs replaces the adapter
 * outright. Tab titles are attached once, after the adapter exists.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.tabs.StatementTabAdapter
import com.evvitec.invoice.business.lib.recyclerview.enforceSingleScrollDirection
import com.evvitec.invoice.business.lib.recyclerview.getRecyclerView
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class TabViews(parent: POSupportAction) : HelperChild(parent) {
    private var isTabCreated = false
    private var tabsAdapter: StatementTabAdapter? = null
    private var viewPager2: ViewPager2 = activity.findViewById<ViewPager2>(R.id.pager)


    fun initTabViews() {
        // Keeps two pages alive on each side of the current one, so nearby status lists are not
        // rebuilt on swipe.
        viewPager2.offscreenPageLimit = 2
        enforceSingleScrollDirection(getRecyclerView(viewPager2))
    }

    fun populateTabViews() {
        // Runs first because TabLayoutMediator.attach needs the pager to have an adapter already.
        softRefreshTabs(null, null)
        // The flag stops a repeated populate from attaching a second mediator.
        if (!isTabCreated) {
            setTabs()
            isTabCreated = true
        }
    }

    private fun setTabs() {
        val tabLayout: TabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)
        val tabTitles = arrayOf(
            "All",
            "Ordered",
            "Partially delivered",
            "Delivered",
            "Canceled",
            "Sent",
            "Starred"
        )
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager2) { tab, position -> tab.text = tabTitles[position] }
        tabLayoutMediator.attach()
    }

    fun softRefreshTabs(searchText: String?, qryParams: FilterQryParams?) {
        if (tabsAdapter == null) {
            hardRefreshTabs()
        } else {
            var qryParams = qryParams
            // Falls back to the builder's params, and setting searchText below writes into that
            // same object.
            if (qryParams == null) qryParams = p.filterSort.paramBuilder.qryParams
            if (searchText != null) {
                qryParams.searchText = searchText
                tabsAdapter!!.refreshQryParam(qryParams)
            } else {
                tabsAdapter!!.refreshQryParam(qryParams)
            }
        }
    }

    fun hardRefreshTabs() {
        val qryParams: FilterQryParams = p.filterSort.paramBuilder.qryParams
        tabsAdapter = StatementTabAdapter(
            (p.activity as FragmentActivity),
            p.statementType,
            qryParams, null
        )
        viewPager2.adapter = tabsAdapter
    }

    fun tabToFirstForce(): Boolean {
        var canCloseActivity = false
        // On any tab other than the first, this moves to the first and returns false; already on
        // the first, it returns true.
        if (viewPager2.currentItem != 0) {
            viewPager2.currentItem = 0
        } else {
            canCloseActivity = true
        }
        return canCloseActivity
    }


}
