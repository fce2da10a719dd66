/*
 * Drives a sort panel in which the user picks one report column and one direction, then submits.
 * initSortViews inflates one round button per choice into two flex groups and records each button
 * with its value in a list. A click writes its value straight into param.sortItem and calls
 * populateSortViews, which activates the buttons whose value matches. showFormViews(true) calls
 * copyToEditor on the parent's param action before showing and highlighting the panel. Submitting
 * goes through submitForm. Each call to initSortViews adds another set of buttons, so it should
 * run once.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.view.View
import android.widget.Button
import com.google.android.flexbox.FlexboxLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.CommonColumn
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class SortForm(parent: TransReportSupportActions): HelperChild(parent) {
    private val sortForm: View = activity.findViewById(R.id.sortForm)

    private val groupSortNames: FlexboxLayout = sortForm.findViewById(R.id.groupSortNames)
    private val groupSortTypes: FlexboxLayout = sortForm.findViewById(R.id.groupSortTypes)
    private val layoutOutside: View = sortForm.findViewById(R.id.layoutOutside)
    private val btnSubmit: Button = sortForm.findViewById(R.id.btnSubmit)

    private val btnSortNames = ArrayList<RefSortColumn>()
    private val btnSortTypes = ArrayList<RefSortType>()

    fun initSortViews() {
        initializeSortButtonView("Paid Date", CommonColumn.PAID_DATE)
        initializeSortButtonView("Client Name", CommonColumn.CLIENT_NAME)
        initializeSortButtonView("Invoice No.", CommonColumn.STMT_NO)

        // Matched against sortItem.type in populateSortViews: for example, a type of 1 activates
        // only "Asc", and any value other than -1 or 1 activates neither button.
        initializeSortTypeView("Dsc", -1)
        initializeSortTypeView("Asc", 1)

        btnSubmit.setOnClickListener {
            parent.paramAct.submitForm()
        }

        // Tapping outside closes the panel without submitting, but any choices already written to
        // param.sortItem stay there.
        layoutOutside.setOnClickListener {
            showFormViews(false)
        }
    }

    fun populateSortViews() {
        val sortItem = param.sortItem
        // A column that matches none of the three registered columns leaves every column button
        // inactive.
        btnSortNames.forEach { item -> item.button.isActivated = item.sortColumn == sortItem.column }
        btnSortTypes.forEach { item -> item.button.isActivated = item.sortType == sortItem.type }
    }

    private fun initializeSortButtonView(btnName: String, column: CommonColumn) {
        val newView = ViewUtils.getInflatedView(activity, R.layout.layout_btn_round_state, null)
        groupSortNames.addView(newView)
        val btnRange: Button = newView.findViewById(R.id.btnRange)
        btnRange.text = btnName
        btnRange.setOnClickListener {
            param.sortItem.column = column
            populateSortViews()
        }
        btnSortNames.add(RefSortColumn(column, btnRange))
    }

    private fun initializeSortTypeView(btnName: String, sortType: Int) {
        val newView = ViewUtils.getInflatedView(activity, R.layout.layout_btn_round_state, null)
        groupSortTypes.addView(newView)
        val btnRange: Button = newView.findViewById(R.id.btnRange)
        btnRange.text = btnName
        btnRange.setOnClickListener {
            param.sortItem.type = sortType
            populateSortViews()
        }
        btnSortTypes.add(RefSortType(sortType, btnRange))
    }

    fun showFormViews(show: Boolean) {
        if(show) {
            parent.paramAct.copyToEditor()
            sortForm.visibility = View.VISIBLE
            populateSortViews()
        } else {
            sortForm.visibility = View.GONE
        }
    }

    /**
     * Returns false when it used the back press to hide the open panel, and true when the caller
     * may go back.
     */
    fun canGoBack(): Boolean {
        if(sortForm.visibility == View.VISIBLE) {
            showFormViews(false)
            return false
        }
        return true
    }


}
