/*
 * Owns one FilterAndSort for the tab and binds it to two layouts inside the toolbar, a light copy
 * and a dark copy. Any sort or filter change repopulates both copies so they stay in step, then
 * asks Tabs to refresh its pages. Tabs reads the current query through getQryParams, which returns
 * the params held by the FilterAndSort's paramBuilder.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import android.view.View

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort
import com.evvitec.invoice.business.models.docs.statement.filter.Filter
import com.evvitec.invoice.business.models.docs.statement.filter.Sort
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class FilterSortViews(parent: StatementTabSupportActions) : HelperChild(parent) {

    /**
     * Uses activity, user and statementType, which StatementTabSupportActions declares before this
     * helper, so they are already set when this runs.
     */
    private val mFilterSort: FilterAndSort = FilterAndSort(p.activity, p.user, p.statementType)

    fun initFilterSort(parentView: View) {
        with(parentView) {
            mFilterSort.initViews(findViewById(R.id.layoutSortFilterLight))
            mFilterSort.initViews(findViewById(R.id.layoutSortFilterDark))

            // The listener arguments are ignored. Both the layouts and the tabs read the current
            // state back from mFilterSort.
            mFilterSort.sortAction.setOnChangeSortListener { _: Sort, _: FilterQryParams ->
                populateFilter(parentView)
                p.tabs.populateTabFragmentsViews()
            }
            mFilterSort.filterAction.setOnChangeFilter { _: Filter, _: FilterQryParams ->
                populateFilter(parentView)
                p.tabs.populateTabFragmentsViews()
            }
        }
    }

    private fun populateFilter(parentView: View) {
        mFilterSort.populateViews(parentView.findViewById(R.id.layoutSortFilterLight))
        mFilterSort.populateViews(parentView.findViewById(R.id.layoutSortFilterDark))
    }

    fun getQryParams(searchText: String): FilterQryParams {
        // The search text is written into the params held by paramBuilder before they are
        // returned.
        val qryParams = p.filterSortViews.mFilterSort.paramBuilder.qryParams
        qryParams.setSearchText(searchText)
        return qryParams
    }

    fun getQryParams(): FilterQryParams {
        return p.filterSortViews.mFilterSort.paramBuilder.qryParams
    }
}
