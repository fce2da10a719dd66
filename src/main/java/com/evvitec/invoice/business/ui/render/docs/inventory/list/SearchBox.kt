/*
 * Feeds the search text into the shared BucketListParam and reloads the list from page 1 on every
 * change, showing the clear button only while text is present.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.list

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: BucketListSupportAction) : HelperChild(parent) {
    /**
     * Looked up at construction, so the activity's layout must already be set when these helpers
     * are built.
     */
    private val editSearch: EditText = activity.findViewById(R.id.editSearch)
    private val btnClear: ImageButton = activity.findViewById(R.id.btnClear)

    fun initSearchViews() {
        editSearch.hint = "Item name, price"

        val viewExtensions = ViewExtensions()
        // Each change overwrites searchText, so later page queries filter by the latest text.
        viewExtensions.onTextChange(this.editSearch) {
            p.param.searchText = it
            p.listViews.populateViews()
            this.showHideClearBtn()
        }

        btnClear.visibility = View.GONE
        btnClear.setOnClickListener { l -> editSearch.setText("") }
    }

    fun populateSearchViews() {

    }

    private fun showHideClearBtn() {
        if (StringUtil.isEmpty(p.param.searchText) == false) {
            btnClear.visibility = View.VISIBLE
        } else {
            btnClear.visibility = View.GONE
        }
    }
}
