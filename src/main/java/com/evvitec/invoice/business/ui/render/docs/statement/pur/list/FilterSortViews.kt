/*
 * Binds the shared FilterAndSort widgets into both the light and dark sort/filter layouts of the
 * toolbar. Any sort or filter change pushes the new params to the tabs through softRefreshTabs,
 * then repopulates both layouts so they show the new state.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

import android.view.View

import com.evvitec.invoice.business.R

class FilterSortViews(parent: PurSupportAction): HelperChild(parent) {

    fun initFilterSort(parentView: View) {
        p.filterSort.initViews( parentView.findViewById(R.id.layoutSortFilterLight) )
        p.filterSort.initViews( parentView.findViewById(R.id.layoutSortFilterDark) )

        // Search text is passed as null, so softRefreshTabs keeps whatever searchText the given
        // params already carry.
        p.filterSort.sortAction.setOnChangeSortListener { v, params ->
            p.tabViews.softRefreshTabs(null, params)
            updateFilterSort(parentView)
        }

        p.filterSort.filterAction.setOnChangeFilter { v, params ->
            p.tabViews.softRefreshTabs(null, params)
            updateFilterSort(parentView)
        }
    }

    /**
     * Both layouts are repopulated each time, so the two copies stay in step.
     */
    private fun updateFilterSort(parentView: View) {
        p.filterSort.populateViews( parentView.findViewById(R.id.layoutSortFilterLight) )
        p.filterSort.populateViews( parentView.findViewById(R.id.layoutSortFilterDark) )
    }
}
