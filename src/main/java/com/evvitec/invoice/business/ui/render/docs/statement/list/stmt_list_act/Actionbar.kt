/*
 * Sets up the list screen's toolbar, which holds the title for the statement type, the back
 * button, the inline search box and the sort/filter views. The toolbar hides while multi-selection
 * is active.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.StatementType

class Actionbar(parent: StatementListActivitySupportAction): HelperChild(parent){

    /**
     * Looked up during construction, so the activity's layout must already contain R.id.toolbar
     * before this helper is built.
     */
    val toolBar: View = activity.findViewById(R.id.toolbar)
    private val btnViewType: ImageButton
    private val btnBack: ImageButton

    init {
        btnViewType = toolBar.findViewById(R.id.btnViewType)
        btnBack = toolBar.findViewById(R.id.btnBack)
    }

    fun initToolViews(){
        // The view-type button is hidden on this screen.
        btnViewType.visibility = View.GONE
        // The search and sort/filter views sit inside the toolbar, so their setup starts from here
        // with the toolbar view.
        initializeToolButtons(toolBar,getTitle())

        btnBack.setOnClickListener {
            p.activity.onBackPressed()
        }

    }

    fun populateToolViews(){
        toolBar.visibility = if (p.multipleSelectionTriggered) View.GONE else View.VISIBLE
    }

    private fun initializeToolButtons(v: View, title: String){

        v.findViewById<TextView>(R.id.txtTitle).text = title
        p.searchBox.initSearchViews(v)
        v.findViewById<ImageButton>(R.id.btnSearch).setOnClickListener {
            p.searchBox.openSearchBox(true)
        }
        p.filterSortViews.initFilterSort(v)
    }

    private fun getTitle(): String{
        val statementType = p.params.statementType
        // The `when` is exhaustive over StatementType, so a new type will not compile until it
        // gets a title here.
        return when(statementType){
            StatementType.INVOICE -> "Invoices"
            StatementType.ESTIMATE -> "Estimates"
            StatementType.PO -> "Purchase Orders (PO)"
            StatementType.PURCHASE -> "Purchase Records"
        }
    }

}
