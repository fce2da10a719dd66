/*
 * Runs the inline search field in the toolbar. The field starts hidden and swaps places with the
 * normal action bar when opened. Each text change soft-refreshes the tabs with the typed text. The
 * clear button and the back handling both end in openSearchBox(false), which brings back the
 * action bar, empties the field and hides the keyboard.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SearchBox(parent: StatementListActivitySupportAction): HelperChild(parent){


    fun initSearchViews(v: View){
        val layoutSearch = v.findViewById<LinearLayout>(R.id.layoutSearch)
        layoutSearch.visibility = View.GONE
        val editSearch = layoutSearch.findViewById<EditText>(R.id.editSearch)
        val btnClear = layoutSearch.findViewById<ImageButton>(R.id.btnClear)

        editSearch.hint = getHint()
        ViewExtensions().onTextChange(editSearch){
            // Only the text is passed, so the tabs take every other setting from the current
            // FilterAndSort params.
            p.tabViews.softRefreshTabs(it,null)
        }

        btnClear.setOnClickListener {
            val qryParams = p.filterSort.paramBuilder.qryParams
            // Clearing works in two steps: a tap with text present empties the field, and a tap on
            // an already empty search closes the box.
            if(!StringUtil.isEmpty(qryParams.searchText)){
                editSearch.setText("")
            }else{
                openSearchBox(false)
            }
        }

    }

    fun openSearchBox(open: Boolean){

        // Views are found through the toolbar that Actionbar holds, so this must run after
        // Actionbar is built.
        val toolBar = p.actionbarViews.toolBar
        val layoutActionbar = toolBar.findViewById<View>(R.id.layoutActionbar)
        val layoutSearch = toolBar.findViewById<View>(R.id.layoutSearch)
        val editSearch = layoutSearch.findViewById<EditText>(R.id.editSearch)

        if(open){
            layoutActionbar.visibility = View.GONE
            layoutSearch.visibility = View.VISIBLE
            // The keyboard opens on editSearch so typing can start right after the box appears.
            GeneralMethods.showKeyboard(this.activity as Activity,editSearch)
        }else{
            layoutActionbar.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE
            editSearch.setText("")
            GeneralMethods.hideKeyboard(activity as Activity,editSearch)
        }

    }

    // Closes an open search box first; otherwise the activity may close only from the first tab
    fun canCloseActivity(): Boolean{
        val toolBar = p.actionbarViews.toolBar
        // Search counts as closed when its layout is GONE, the state that initSearchViews and
        // openSearchBox(false) leave it in.
        val isSearchClose = toolBar.findViewById<View>(R.id.layoutSearch).visibility==View.GONE

        if(isSearchClose){
            // Example: with search closed and tab 2 showing, a back press jumps to tab 0 and
            // returns false, and the next press returns true.
            return p.tabViews.tabToFirstForce()
        }else{
            openSearchBox(false)
        }

        return false
    }

    private fun getHint(): String{
        val statementType = p.params.statementType
        // Exhaustive over StatementType, so every type needs a hint here.
        return when(statementType){
            StatementType.INVOICE -> "Client name, Invoice no."
            StatementType.ESTIMATE -> "Client name, Estimate no."
            StatementType.PO -> "Supplier name, PO no"
            StatementType.PURCHASE -> "Supplier name, purchase no."
        }
    }

}
