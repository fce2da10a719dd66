/*
 * Ties the search field to the shared query. Each edit stores the text in param.searchText and
 * reloads the list from page 1. The clear button is shown only when there is search text, and the
 * keyboard opens when the screen starts.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.choose

import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: ChooseItemListSupportAction) : HelperChild(parent) {

    private val editSearch = getActivity().findViewById<EditText>(R.id.editSearch)
    private val btnClear = getActivity().findViewById<ImageButton>(R.id.btnClear)

    fun initSearchViews() {
        editSearch.setHint("Item name, price")
        // Every change runs a new page-1 query, with no delay between key presses.
        ViewExtensions().onTextChange(editSearch) { text: String ->
            getP().param.searchText = text
            getP().listViews.populateViews()
            showHideClearBtn()
        }

        //clear...
        btnClear.visibility = View.GONE
        // Emptying the field fires the text-change callback, which resets the search and hides
        // this button.
        btnClear.setOnClickListener({ view: View? -> editSearch.setText("") })

        //popup...
        GeneralMethods.showKeyboard(getActivity(), editSearch)
    }

    /**
     * Nothing to restore; the field starts empty.
     */
    fun populateSearchViews() {}

    private fun showHideClearBtn() {
        if (!StringUtil.isEmpty(getP().param.searchText)) {
            btnClear.visibility = View.VISIBLE
        } else {
            btnClear.visibility = View.GONE
        }
    }
}
