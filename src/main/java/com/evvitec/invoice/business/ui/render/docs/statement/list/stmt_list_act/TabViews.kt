/*
 * Owns the ViewPager2 of statement tabs and its adapter, and links the tab titles through
 * TabLayoutMediator. On its first soft refresh, populateTabViews creates the adapter and attaches
 * the mediator once. Later search, sort and filter changes only hand new query params to the
 * existing adapter. It also relays multi-selection start and cancel to the shared flag and to
 * Views, which hides the toolbar, add button and tab strip and locks swiping.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.tabs.StatementTabAdapter
import com.evvitec.invoice.business.interfaces.abstracts.fragments.MultipleSelectionListener
import com.evvitec.invoice.business.lib.recyclerview.enforceSingleScrollDirection
import com.evvitec.invoice.business.lib.recyclerview.getRecyclerView
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.StatementListHelper

class TabViews(parent: StatementListActivitySupportAction): HelperChild(parent),MultipleSelectionListener{

    private var viewPager2 = activity.findViewById<ViewPager2>(R.id.pager)
    /**
     * Null until the first refresh; whether it is set decides between a soft and a hard refresh.
     */
    private var tabsAdapter: StatementTabAdapter? = null
    /**
     * Prevents a second TabLayoutMediator from being attached when populate runs again.
     */
    private var isTabCreated = false

    fun initTabViews(){
        // ViewPager2 keeps two pages on each side of the current one alive.
        viewPager2.offscreenPageLimit = 2

        viewPager2.getRecyclerView().enforceSingleScrollDirection()
    }
    fun populateTabViews(){
        // Must run before setTabs: on the first call it sets the adapter, and
        // TabLayoutMediator.attach requires one.
        softRefreshTabs(null,null)
        if(!isTabCreated){
            setTabs()
            isTabCreated = true
        }
    }

    private fun setTabs(){
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)

        val tabNames = StatementListHelper.getTabNames(p.params.statementType)

        // tabNames needs an entry for every page the adapter reports, or the indexing fails.
        val tabFunction = { tab: TabLayout.Tab, pos: Int ->
            tab.text = tabNames[pos]
        }
        TabLayoutMediator(tabLayout,viewPager2,tabFunction).attach()
    }

    fun toggleTabsOnly(){
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.visibility = if (p.multipleSelectionTriggered) View.GONE else View.VISIBLE
        // Swiping between tabs is locked while items are selected.
        viewPager2.isUserInputEnabled = p.multipleSelectionTriggered.not()
    }

    fun softRefreshTabs(searchText: String?,
                        qryParams: FilterQryParams?){
        // The first call has no adapter yet, so it builds one from the current FilterAndSort
        // params.
        if(tabsAdapter == null){
            hardRefreshTabs()
        }else{
            // Explicit qryParams take priority; otherwise the FilterAndSort builder's params are
            // used, and searchText is written into them when given.
            val secondQryParams = (qryParams ?: p.filterSort.paramBuilder.qryParams).also {
                if (searchText!=null){
                    it.searchText = searchText
                    this.tabsAdapter?.refreshQryParam(it)
                }else{
                    this.tabsAdapter?.refreshQryParam(it)
                }
            }
        }

    }

    private fun hardRefreshTabs(){
        val qryParams = p.filterSort.paramBuilder.qryParams
        val supportFragmentManager = p.activity as FragmentActivity
        val statementType = p.params.statementType

        // Passes this object, which implements MultipleSelectionListener, to the adapter.
        tabsAdapter = StatementTabAdapter(supportFragmentManager,statementType,qryParams, this)
        viewPager2.adapter = tabsAdapter
    }

    fun tabToFirstForce(): Boolean{
        // Returns true only when the first tab is already showing; otherwise it moves there and
        // returns false.
        val currentItem = viewPager2.currentItem
        if(currentItem==0){
            return true
        }else{
            viewPager2.currentItem = 0
        }

        return false
    }



    ////////////////MultipleSelection/////////////////////////////
    override fun onReceiveMultiSelection(stmtId: String) {
        System.out.println("----received 5515--")
        // Setting the flag first lets partialRefreshMultiSelection read the new state when it
        // hides the bars and locks swiping.
        p.multipleSelectionTriggered = true
        p.views.partialRefreshMultiSelection()
    }

    override fun onCancelledMultiSelection() {
        p.multipleSelectionTriggered = false
        p.views.partialRefreshMultiSelection()
    }

    fun forceCancelMultiSelection(): Boolean{
        return if(p.multipleSelectionTriggered){
            // Asks the adapter to reset its selection, then runs the same reset a tab's cancel
            // would. True tells the caller the event was consumed.
            tabsAdapter?.resetMultiSelection()
            onCancelledMultiSelection()
            true
        }else{
            false
        }
    }


}
