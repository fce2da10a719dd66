/*
 * Wires the search box and its clear button on the customer statement list screen. Each text
 * change repopulates the list through populateListViews and then updates the clear button's
 * visibility. getSearchText exposes the current query and reads the lateinit editSearch, so
 * initSearchViews has to run before it.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.list

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchViews(parent: CustStmtListSupportAction) : HelperChild(parent) {

    private lateinit var btnClear: ImageButton
    private lateinit var editSearch: EditText

    /**
     * Both lateinit views are assigned here, so this must run before any other member uses them;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    fun initSearchViews() {
        btnClear = activity.findViewById(R.id.btnClear)
        btnClear.visibility = View.GONE
        // The click handler reads editSearch only when the button is tapped, which happens after
        // editSearch is assigned a few lines below.
        btnClear.setOnClickListener {
            editSearch.setText("")
        }

        editSearch = activity.findViewById(R.id.editSearch)
        editSearch.setHint("Client name, email, phone, address")

        ViewExtensions().onTextChange(editSearch) {
            p.listViews.populateListViews()
            showHideClearBtn()
        }
    }

    fun populateSearchViews() {

    }

    fun getSearchText() = editSearch.text.toString()

    /**
     * The button is visible only while StringUtil.isEmpty reports that the query has text. For
     * example, typing "a" shows it, and deleting back to "" hides it again.
     */
    private fun showHideClearBtn() {
        if (!StringUtil.isEmpty(getSearchText())) {
            btnClear.visibility = View.VISIBLE
        } else {
            btnClear.visibility = View.GONE
        }
    }
}
