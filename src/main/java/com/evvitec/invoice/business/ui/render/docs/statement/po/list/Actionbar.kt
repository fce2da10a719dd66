/*
 * Sets up the purchase-order list toolbar: it hides the view-type button, sets the title and wires
 * the back and search buttons. It then passes the same toolbar view to the search and filter/sort
 * helpers so they bind their own controls inside it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R

class Actionbar(parent: POSupportAction) : HelperChild(parent) {
    /**
     * Found once at construction, so the activity layout must already be set; SearchBox reads this
     * field to swap rows.
     */
    val poToolbar: View =
        activity.findViewById<View>(R.id.poToolBar)
    private val btnViewType: ImageButton = poToolbar.findViewById(R.id.btnViewType)
    private val btnBack: ImageButton = poToolbar.findViewById(R.id.btnBack)

    fun initToolViews() {
        btnViewType.visibility = View.GONE
        initializeToolButtons(poToolbar, "Purchase orders (PO)")
        btnBack.setOnClickListener { p.activity.onBackPressed() }

    }

    fun populateToolViews() {

    }

    private fun initializeToolButtons(v: View, title: String) {
        val txtTitle = v.findViewById<TextView>(R.id.txtTitle)
        txtTitle.setText(title)
        p.searchBox.initSearchViews(v)
        val btnSearch = v.findViewById<ImageButton>(R.id.btnSearch)
        btnSearch.setOnClickListener { p.searchBox.openSearchBox(true) }
        p.filterSortViews.initFilterSort(v)
    }
}
