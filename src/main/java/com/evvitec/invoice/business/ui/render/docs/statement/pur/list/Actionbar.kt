/*
 * Sets up the purchase list toolbar: it gives the title, hides the view-type button and sends the
 * back button to the activity's own back handling. It then hands the same toolbar view to
 * SearchBox and FilterSortViews, so their search and sort/filter widgets are bound inside it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R

class Actionbar(parent: PurSupportAction) : HelperChild(parent) {

    /**
     * Looked up when the helper is built, so the activity layout must already contain
     * R.id.poToolBar at that point; SearchBox reads this field to find its rows.
     */
    val poToolbar = activity.findViewById<View>(R.id.poToolBar)

    private val btnViewType = poToolbar.findViewById<ImageButton>(R.id.btnViewType)
    private val btnBack = poToolbar.findViewById<ImageButton>(R.id.btnBack)

    fun initToolViews() {
        //Hide view-button
        btnViewType.visibility = View.GONE
        // Search views are initialised here, which hides the search row until the search button
        // opens it.
        initializeToolButtons(poToolbar, "Purchase records")

        btnBack.setOnClickListener {
            //Handle by activity
            p.activity.onBackPressed()
        }
    }

    private fun initializeToolButtons(v: View, title: String) {
        //Init values
        val txtTitle = v.findViewById<TextView>(R.id.txtTitle)
        txtTitle.text = title

        //Init views
        p.searchBox.initSearchViews(v)
        val btnSearch = v.findViewById<ImageButton>(R.id.btnSearch)
        btnSearch.setOnClickListener {
            p.searchBox.openSearchBox(true)
        }

        p.filterSortViews.initFilterSort(v)
    }

    fun populateToolViews() {
    }

}
