/*
 * Builds and drives the sort overlay, with one button per sortable column and one per direction,
 * inflated into two flex groups. Clicks change only the editable parameters and refresh which
 * buttons are activated. The submit button hands over to the submit path, while tapping outside or
 * pressing back just hides the form. Showing the form again reloads the editor from the submitted
 * values, so unsubmitted choices are dropped.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.view.View
import android.widget.Button

import com.google.android.flexbox.FlexboxLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.CommonColumn
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class SortForm(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    private val sortForm: View = activity.findViewById(R.id.sortForm)
    private val groupSortNames: FlexboxLayout  = sortForm.findViewById(R.id.groupSortNames)
    private val groupSortTypes: FlexboxLayout  = sortForm.findViewById(R.id.groupSortTypes)
    private var layoutOutside: View  = sortForm.findViewById(R.id.layoutOutside)
    private var btnSubmit: Button  = sortForm.findViewById(R.id.btnSubmit)

    /**
     * Filled by initSortViews; populateSortViews has nothing to update until that has run.
     */
    private val btnSortNames = ArrayList<RefSortColumn>()
    private val btnSortTypes = ArrayList<RefSortType>()

    fun initSortViews() {

        initializeSortButtonView("Item name", CommonColumn.ITEM_NAME)
        initializeSortButtonView("Sales Amount", CommonColumn.SALES_AMT)
        initializeSortButtonView("Qty", CommonColumn.QTY)
        initializeSortButtonView("Rate", CommonColumn.RATE)

        // These values are compared with sortItem.type. The default report uses -1, so Dsc starts
        // activated.
        initializeSortTypeView("Dsc", -1)
        initializeSortTypeView("Asc", 1)

        btnSubmit.setOnClickListener {
            p.paramAct.submitForm()
        }

        layoutOutside.setOnClickListener {
            showFormViews(false)
        }
    }

    /**
     * Activates only the buttons that match the editable sort. For example, SALES_AMT with type -1
     * activates Sales Amount and Dsc and deactivates every other button.
     */
    fun populateSortViews(){
        btnSortNames.forEach {
            it.button.isActivated = it.sortColumn == p.param.sortItem.column
        }

        btnSortTypes.forEach {
            it.button.isActivated = it.sortType == p.param.sortItem.type
        }
    }

    private fun initializeSortButtonView(btnName: String, column: CommonColumn) {
        val rangeView = ViewUtils.getInflatedView(activity, R.layout.layout_btn_round_state, null)
        groupSortNames.addView(rangeView)
        val rangeBtn: Button = rangeView.findViewById(R.id.btnRange)
        rangeBtn.text = btnName
        rangeBtn.setOnClickListener {
            p.param.sortItem.column = column
            populateSortViews()
        }
        btnSortNames.add(RefSortColumn(column, rangeBtn))
    }

    private fun initializeSortTypeView(btnName: String, type: Int) {
        val rangeView = ViewUtils.getInflatedView(activity, R.layout.layout_btn_round_state, null)
        groupSortTypes.addView(rangeView)
        val rangeBtn: Button = rangeView.findViewById(R.id.btnRange)
        rangeBtn.text = btnName
        rangeBtn.setOnClickListener {
            p.param.sortItem.type = type
            populateSortViews()
        }
        btnSortTypes.add(RefSortType(type, rangeBtn))
    }

    fun showFormViews(show: Boolean){
        if (show) {
            // The editor is loaded before populateSortViews, so the buttons show the submitted
            // sort and not clicks that were never submitted.
            p.paramAct.copyToEditor()
            sortForm.visibility = View.VISIBLE
            populateSortViews()
        }
        else
            sortForm.visibility = View.GONE
    }

    /**
     * Returns false when the back press was used to close the open form, and true when the caller
     * may go back.
     */
    fun canGoBack(): Boolean {
        if (sortForm.visibility == View.VISIBLE) {
            showFormViews(false)
            return false
        }
        return true
    }

}
