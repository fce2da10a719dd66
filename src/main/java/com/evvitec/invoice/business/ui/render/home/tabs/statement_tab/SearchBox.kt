/*
 * Manages the search row in the statement toolbar. initSearchViews hides the row, sets its hint
 * and passes each text change to Tabs as a new search. openSearchBox swaps the row with the normal
 * action bar and shows or hides the keyboard. canCloseActivity lets back handling close an open
 * search before the screen itself closes.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: StatementTabSupportActions) : HelperChild(parent) {

    fun initSearchViews(toolView: View) {
        val layout = toolView.findViewById<LinearLayout>(R.id.layoutSearch)
        // Starts hidden, and only openSearchBox(true) reveals it.
        layout.setVisibility(View.GONE)

        val text = layout.findViewById<EditText>(R.id.editSearch)
        val button = layout.findViewById<ImageButton>(R.id.btnClear)

        text.setHint("Client Name, " + StatementUtil.getStatementTypeName(p.statementType) + " No.")
        with(ViewExtensions()) {
            // Every edit triggers a refresh with the field's current text.
            text.onTextChange {
                p.tabs.refreshBySearch(it)
            }
        }

        button.setOnClickListener {
            val qryParams = p.filterSortViews.getQryParams()
            // If the query holds search text, the tap only clears it and the row stays open. If
            // nothing is being searched, the tap clears the field and closes the row.
            if (!StringUtil.isEmpty(qryParams.getSearchText())) {
                text.setText("")
            } else {
                text.setText("")
                openSearchBox(false)
            }
        }
    }

    fun openSearchBox(open: Boolean) {
        val toolView = p.actionBar.toolbarView
        val toolbar = toolView.findViewById<View>(R.id.layoutActionbar)
        val layout = toolView.findViewById<View>(R.id.layoutSearch)
        val text = layout.findViewById<EditText>(R.id.editSearch)

        if (open) {
            toolbar.visibility = View.GONE
            layout.visibility = View.VISIBLE
            GeneralMethods.showKeyboard(activity, text)
        } else {
            toolbar.visibility = View.VISIBLE
            layout.visibility = View.GONE
            // Clearing the field here means a closed search leaves no text behind for the next
            // time the row opens.
            text.setText("")
            GeneralMethods.hideKeyboard(activity, text)
        }
    }

    fun canCloseActivity(): Boolean {
        val toolView = p.actionBar.toolbarView
        // Returns true when no search is open. Otherwise it closes the search and returns false so
        // the caller keeps the screen open.
        return if (toolView.findViewById<View>(R.id.layoutSearch).visibility == View.GONE) {
            true
        } else {
            openSearchBox(false)
            false
        }
    }
}
