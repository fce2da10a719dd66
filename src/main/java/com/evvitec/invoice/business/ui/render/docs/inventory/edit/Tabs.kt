/*
 * Drives a two-tab layout: Item at index 0 and Stock at index 1. The selected index is stored in
 * props.tab, and populateTabViews shows the matching layout. initTabViews must run first, because
 * updateStockTabText and canGoBack reach the tabs through getTabAt with a non-null assertion.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

import android.view.View
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil3

class Tabs(
    parent: EditItemBucketSupportAction
) : HelperChild(parent) {

    private val tabLayout      = activity.findViewById<TabLayout>(R.id.tabLayout)
    private val layoutProduct  = activity.findViewById<LinearLayout>(R.id.layoutProduct)
    private val layoutStock    = activity.findViewById<LinearLayout>(R.id.layoutStock)

    fun initTabViews() {

        tabLayout.addTab(tabLayout.newTab().setText("Item"))
        tabLayout.addTab(tabLayout.newTab().setText("Stock"))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                props.tab = tab.position
                populateTabViews()
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    fun populateTabViews() {
        layoutProduct.visibility = View.GONE
        layoutStock.visibility   = View.GONE
        updateStockTabText()
        // Any tab value other than 1 falls back to the product layout.
        if (props.tab == 1) {
            layoutStock.visibility = View.VISIBLE
        } else {
            layoutProduct.visibility = View.VISIBLE
        }
    }

    fun updateStockTabText() {
        tabLayout.getTabAt(1)!!.text = getStockTabText()
    }

    private fun getStockTabText(): String {
        // Disabled takes priority; otherwise new stock shows the entered opening quantity and
        // existing stock shows the available quantity.
        if (!props.flagSK) return "Stock (Disabled)"
        return if (props.isNewStock) "Stock (${FormatterUtil3.formatTrimmedNumber(props.skQty)})"
        else "Stock (${props.availQty})"
    }

    fun canGoBack(): Boolean {
        // Back on the Stock tab switches to Item and returns false so the press is consumed; on
        // Item it returns true.
        if (props.tab == 1) {
            props.tab = 0
            tabLayout.getTabAt(0)!!.select()
            populateTabViews()
            return false
        }
        return true
    }

}
