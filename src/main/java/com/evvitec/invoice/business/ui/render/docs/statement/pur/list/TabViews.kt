/*
 * Owns the ViewPager2 and its StatementTabAdapter for the six statement tabs. The adapter is
 * created lazily: the first softRefreshTabs call builds it through hardRefreshTabs from the filter
 * builder's current params. Later calls hand updated params to that same adapter. populateTabViews
 * creates the adapter and then attaches the tab titles once. tabToFirstForce supports SearchBox's
 * back handling.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.tabs.StatementTabAdapter
import com.evvitec.invoice.business.lib.recyclerview.enforceSingleScrollDirection
import com.evvitec.invoice.business.lib.recyclerview.getRecyclerView
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class TabViews(parent: PurSupportAction) : HelperChild(parent) {

    /**
     * Stays null until hardRefreshTabs runs; softRefreshTabs uses the null to choose between
     * building and updating.
     */
    private var tabsAdapter: StatementTabAdapter? = null
    private var viewPager2 = activity.findViewById<ViewPager2>(R.id.pager)
    /**
     * Keeps TabLayoutMediator from being attached again on repeat populateTabViews calls.
     */
    private var isTabCreated = false

    ///////////////////////////////////////////////////////////////
    /////////////////// Setup pager and tabs /////////////////////
    /////////////////////////////////////////////////////////////
    fun initTabViews() {
        //Set offscreen page limit
        viewPager2.offscreenPageLimit = 1
        //Enforce single scroll direction
        enforceSingleScrollDirection(viewPager2.getRecyclerView())
    }

    fun populateTabViews() {
        //Soft referesh to get instance
        softRefreshTabs(null, null)

        // The soft refresh above runs first because TabLayoutMediator.attach throws when
        // ViewPager2 has no adapter yet.
        if (!isTabCreated) {
            setTabs()
            isTabCreated = true
        }
    }

    /**
     * Titles are looked up by position in a six-entry array, so an adapter with more than six
     * pages would index past its end.
     */
    private fun setTabs() {
        //Create tab
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)
        //Tab names
        val tabNames = arrayOf(
            "All", "Unpaid", "Partially paid", "Paid", "Sent", "Starred"
        )

        //Set names
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = tabNames[position]
        }.attach()
    }

    ///////////////////////////////////////////////////////////////
    /////////////////// Update and refresh /////////////////////
    /////////////////////////////////////////////////////////////
    fun softRefreshTabs(searchText: String?, qryParams: FilterQryParams?) {
        // On this first call the searchText and qryParams arguments are not used; the adapter is
        // built from the builder's params alone.
        if (tabsAdapter == null) {
            //First time setup
            hardRefreshTabs()
        } else {
            //Make changes and softfresh
            val params = qryParams ?: p.filterSort.paramBuilder.qryParams
            // A non-null searchText overrides params.searchText. Null, as from filter or sort
            // changes, keeps the search text the params already hold.
            if (searchText != null) params.searchText = searchText

            //Update changes on the fly
            tabsAdapter?.refreshQryParam(params)
        }
    }

    fun hardRefreshTabs() {
        //Create adapter with current query params
        val qryParams = p.filterSort.paramBuilder.qryParams
        // Each call builds and binds a new adapter with the builder's current params, replacing
        // any previous one.
        tabsAdapter = StatementTabAdapter(activity as FragmentActivity, p.statementType, qryParams, null)

        //Bind adapter
        viewPager2.adapter = tabsAdapter
    }

    ///////////////////////////////////////////////////////////////
    /////////////////// User interactions /////////////////////
    /////////////////////////////////////////////////////////////
    fun tabToFirstForce(): Boolean {
        // Returns true only when already on the first tab. From "Paid" (index 3) it moves to 0 and
        // returns false, so leaving the screen takes one more back press.
        return if (viewPager2.currentItem == 0) {
            true
        } else {
            viewPager2.currentItem = 0
            false
        }
    }
}
