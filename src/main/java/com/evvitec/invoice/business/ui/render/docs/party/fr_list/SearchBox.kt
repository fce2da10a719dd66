/*
 * Links the search field to the list. Each text change stores the text in the shared param,
 * reloads from page 1 and shows or hides the clear button.
 */
package com.evvitec.invoice.business.ui.render.docs.party.fr_list

import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: PartyListFragSupportAction) : HelperChild(parent) {

    private val editSearch = p.fr.parentView.findViewById<EditText>(R.id.editSearch)
    private val btnClear = p.fr.parentView.findViewById<ImageButton>(R.id.btnClear)

    fun initSearchViews() {
        editSearch.hint = PartyUtil.getPartyDisplayName(p.partyType) + " name, email, address"
        ViewExtensions().apply {
            // Every change restarts paging, so results are always fetched with the latest
            // searchText.
            editSearch.onTextChange { text ->
                p.param.searchText = text
                p.listView.populateViews()
                showHideClearBtn()
            }
        }

        // Clear text
        btnClear.visibility = View.GONE
        // The clear button only empties the field.
        btnClear.setOnClickListener { _ ->
            editSearch.setText("")
        }

    }

    private fun showHideClearBtn() {
        // The button is visible only while the stored search text is non-empty by
        // StringUtil.isEmpty.
        if (!StringUtil.isEmpty(p.param.searchText)) {
            btnClear.visibility = View.VISIBLE
        } else {
            btnClear.visibility = View.GONE
        }
    }

    fun populateSearchViews() {

    }
}
