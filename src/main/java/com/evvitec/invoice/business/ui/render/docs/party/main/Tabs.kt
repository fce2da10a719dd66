/*
 * Sets up two labelled tabs over a view pager and keeps them in step. A tab tap moves the pager,
 * and a page swipe selects the matching tab through TabLayoutOnPageChangeListener. Pages come from
 * PartyTabAdapter, and a SUPPLIER party type opens on the second page.
 */
package com.evvitec.invoice.business.ui.render.docs.party.main

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.tabs.docs.party.PartyTabAdapter
import com.evvitec.invoice.business.enums.statement.PartyType

class Tabs(parent: PartySupportAction): HelperChild(parent) {
    private val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)
    private val viewPager = activity.findViewById<ViewPager>(R.id.pager)
    private val partyTabAdapter: PartyTabAdapter = PartyTabAdapter(activity.supportFragmentManager)

    /**
     * Run this once, because each call appends two more tabs and another selection listener.
     */
    fun initTabViews() {
        setTabs()
    }


    fun populateTabViews() {

    }

    private fun setTabs() {
        tabLayout.addTab(tabLayout.newTab().setText("Clients"))
        tabLayout.addTab(tabLayout.newTab().setText("Suppliers"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.offscreenPageLimit = 1
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        viewPager.adapter = partyTabAdapter

        // View Management
        if(p.partyType == PartyType.SUPPLIER) {
            // Index 1 is the Suppliers tab because of the order the tabs were added in; other
            // party types stay on page 0.
            viewPager.currentItem = (1)
        }
    }
}
