/*
 * Binds one FilterAndSort to both the light and dark sort/filter layouts. On any sort or filter
 * change it reloads the tabs with the new query and redraws both layouts.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

import android.view.View

import com.evvitec.invoice.business.R

class FilterSortViews(parent: POSupportAction) : HelperChild(parent) {

    fun initFilterSort(parentView: View) {
        p.filterSort.initViews(parentView.findViewById(R.id.layoutSortFilterLight))
        p.filterSort.initViews(parentView.findViewById(R.id.layoutSortFilterDark))

        p.filterSort.sortAction.setOnChangeSortListener { sort, qryParams ->
            p.tabViews.softRefreshTabs(null, qryParams)
            populateFilter(parentView)
        }
        p.filterSort.filterAction.setOnChangeFilter { filter, qryParams ->
            p.tabViews.softRefreshTabs(null, qryParams)
            populateFilter(parentView)
        }
    }

    private fun populateFilter(parentView: View) {
        p.filterSort.populateViews(parentView.findViewById(R.id.layoutSortFilterLight))
        p.filterSort.populateViews(parentView.findViewById(R.id.layoutSortFilterDark))
    }
}
