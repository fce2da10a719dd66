/*
 * Wires the search field. Each text change stores the text in props.param.searchText, repopulates
 * the views and shows or hides a clear button that empties the field. The hint is built from
 * props.partyType, so initSearchViews needs the parent to have set that first.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: ChoosePartySupportAction) : HelperChild(parent) {
    private val editSearch: EditText = activity.findViewById(R.id.editSearch)
    private val btnClear: ImageButton = activity.findViewById(R.id.btnClear)

    fun initSearchViews() {
        btnClear.visibility = View.GONE
        btnClear.setOnClickListener {
            editSearch.setText("")
        }

        editSearch.hint = PartyUtil.getPartyDisplayName(props.partyType) + " name, email, phone, address"
        editSearch.requestFocus()
        ViewExtensions().onTextChange(editSearch) { s ->
            props.param.searchText = s

            // The repopulate runs only after the new text has been stored, so it reads the current
            // search.
            p.views.populateViews()
            showHideClearBtn()
        }
    }

    private fun showHideClearBtn() {
        // The clear button is visible only while the stored search text is not empty.
        if (!StringUtil.isEmpty(props.param.searchText)) {
            btnClear.visibility = View.VISIBLE
        } else {
            btnClear.visibility = View.GONE
        }
    }

    fun populateSearchViews() {
    }
}
