/*
 * Manages the toolbar search row. initSearchViews starts the row hidden, feeds every text change
 * into the tabs and makes the clear button either empty the text or close the row. openSearchBox
 * swaps the search row with the normal actionbar row and shows or hides the keyboard.
 * canCloseActivity gives back presses an order: first close search, then go back to the first tab,
 * and only then allow closing.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: PurSupportAction) : HelperChild(parent) {

    fun initSearchViews(v: View) {
        val layoutSearch = v.findViewById<LinearLayout>(R.id.layoutSearch)
        // Hidden at start; the toolbar's search button calls openSearchBox(true) to show it.
        layoutSearch.visibility = View.GONE
        val editSearch = layoutSearch.findViewById<EditText>(R.id.editSearch)
        val btnClear = layoutSearch.findViewById<ImageButton>(R.id.btnClear)

        editSearch.hint = "Supplier name, Purchase no."

        //Refresh tabs on text change
        val viewsExtension = ViewExtensions()
        // Each change passes the text with null params, so softRefreshTabs applies it over the
        // builder's current query params.
        viewsExtension.onTextChange(editSearch) {
            p.tabViews.softRefreshTabs(
                it, null
            )
        }

        btnClear.setOnClickListener {
            //If empty then close else clear
            val qryParams = p.filterSort.paramBuilder.qryParams
            // The first tap with search text empties the box. A tap when the params' searchText is
            // already empty closes the row.
            if (!StringUtil.isEmpty(qryParams.searchText)) {
                editSearch.setText("")
            } else {
                openSearchBox(false)
            }
        }
    }

    fun openSearchBox(open: Boolean) {
        val poToolBar = p.actionbarViews.poToolbar
        val layoutActionbar = poToolBar.findViewById<View>(R.id.layoutActionbar)
        val layoutSearch = poToolBar.findViewById<View>(R.id.layoutSearch)
        val editSearch = layoutSearch.findViewById<EditText>(R.id.editSearch)

        // On close, the text is cleared. This also fires the text-change listener when text was
        // present, so the tabs drop the search term.
        if (open) {
            //Show search, hide actionbar
            layoutActionbar.visibility = View.GONE
            layoutSearch.visibility = View.VISIBLE

            //Show keyboard
            GeneralMethods.showKeyboard(activity, editSearch)
        } else {
            //Hide search, show actionbar
            layoutActionbar.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE

            //Clear search
            editSearch.setText("")

            //Hide keyboard
            GeneralMethods.hideKeyboard(activity, editSearch)
        }
    }

    fun canCloseActivity(): Boolean {
        val poToolbar = p.actionbarViews.poToolbar
        val layoutSearch = poToolbar.findViewById<View>(R.id.layoutSearch)
        // Worked case: search hidden and the pager on tab 3 gives a jump to tab 0 and false; the
        // next call gives true. With search open, the row is closed and false is returned.
        return if (layoutSearch.visibility == View.GONE) {
            //Move to first tab before closing
            p.tabViews.tabToFirstForce()
        } else {
            //If search box is open then close it
            openSearchBox(false)
            false
        }
    }

}
