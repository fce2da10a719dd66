/*
 * Binds the light and dark sort/filter layouts in the toolbar to the shared FilterAndSort state.
 * It reapplies the tabs' query whenever sort or filter changes.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import android.view.View
import com.evvitec.invoice.business.R

class FilterSortViews(parent: StatementListActivitySupportAction): HelperChild(parent){

    fun initFilterSort(parentView: View){

        // Both layout variants are bound to the same FilterAndSort, so both show the same state.
        val frmSortFilter = parentView.findViewById<View>(R.id.layoutSortFilterLight)
        p.filterSort.initViews(frmSortFilter)

        val frmSortFilter2 = parentView.findViewById<View>(R.id.layoutSortFilterDark)
        p.filterSort.initViews(frmSortFilter2)

        // A change pushes the new query into the existing tab adapter rather than rebuilding it,
        // then redraws both layouts.
        p.filterSort.sortAction.setOnChangeSortListener{ _, qryParams ->
            p.tabViews.softRefreshTabs(null,qryParams)
            populateFilter(parentView)
        }
        p.filterSort.filterAction.setOnChangeFilter{_,qryParams->
            p.tabViews.softRefreshTabs(null,qryParams)
            populateFilter(parentView)
        }

    }

    private fun populateFilter(parentView: View){
        val frmSortFilter = parentView.findViewById<View>(R.id.layoutSortFilterLight)
        p.filterSort.populateViews(frmSortFilter)

        val frmSortFilter2 = parentView.findViewById<View>(R.id.layoutSortFilterDark)
        p.filterSort.populateViews(frmSortFilter2)
    }

}
