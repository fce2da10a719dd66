/*
 * Controls the toolbar's search row. Typed text is pushed into the tab query, and the clear button
 * either empties the text or closes the row. Opening the row swaps out the action bar row and
 * shows the keyboard. canCloseActivity lets back handling close search first, then return to the
 * first tab, and only after that allow leaving.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: POSupportAction) : HelperChild(parent) {

    fun initSearchViews(v: View) {
        val layoutSearch: LinearLayout = v.findViewById(R.id.layoutSearch)
        // Search starts hidden, and canCloseActivity tells whether search is open from this
        // layout's visibility.
        layoutSearch.visibility = View.GONE
        val editSearch: EditText = layoutSearch.findViewById(R.id.editSearch)
        val btnClear: ImageButton = layoutSearch.findViewById(R.id.btnClear)

        editSearch.hint = "Supplier name, PO no."
        ViewExtensions().onTextChange(editSearch)
        { textQuery ->
            run {
                p.tabViews.softRefreshTabs(textQuery, null)
            }
        }
        btnClear.setOnClickListener {
            val qryParams: FilterQryParams = p.filterSort.paramBuilder.qryParams
            // This reads the stored query text, not the field: if text is set it is cleared, and
            // if there is none the tap closes the box.
            if (!StringUtil.isEmpty(qryParams.searchText)) {
                editSearch.setText("")
            } else {
                openSearchBox(false)
            }
        }
    }

    fun openSearchBox(open: Boolean) {
        val poToolbar = p.actionbarViews.poToolbar
        val layoutActionbar: View = poToolbar.findViewById(R.id.layoutActionbar)
        val layoutSearch: View = poToolbar.findViewById(R.id.layoutSearch)
        val editSearch: EditText = layoutSearch.findViewById(R.id.editSearch)
        if (open) {
            layoutActionbar.visibility = View.GONE
            layoutSearch.visibility = View.VISIBLE
            GeneralMethods.showKeyboard(activity, editSearch)
        } else {
            layoutActionbar.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE
            editSearch.setText("")
            GeneralMethods.hideKeyboard(activity, editSearch)
        }
    }

    /**
     * Example: with search hidden on tab 2, it jumps to tab 0 and returns false, and a second
     * press returns true. With search open, it closes search and returns false.
     */
    fun canCloseActivity(): Boolean {
        var canCloseActivity = false
        val layoutSearch = p.actionbarViews.poToolbar.findViewById<View>(R.id.layoutSearch)
        if (layoutSearch.visibility == View.GONE) {
            canCloseActivity = p.tabViews.tabToFirstForce()
        } else {
            openSearchBox(false)
        }
        return canCloseActivity
    }
}
