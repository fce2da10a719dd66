/*
 * Drives the date-range filter panel of the customer sales report: seven range buttons, a
 * start/end date pair and a submit button. The buttons and date pickers write straight into the
 * shared editable parameters, and each change re-runs populateFormViews so the highlighted button
 * and the date labels follow that object. Opening the panel first resets the editable parameters
 * from the submitted ones. Submitting hands off to ParamAct, while tapping outside or pressing
 * back only hides the panel. initFormViews must run before any other method, because the view
 * fields are lateinit and would throw if read first.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil

class FormViews(parent: CustSalesSupportActions) : HelperChild(parent) {
    private lateinit var dateForm: View
    private lateinit var btnRangeAll: Button
    private lateinit var btnRangeLast7Days: Button
    private lateinit var btnRangeLast30Days: Button
    private lateinit var btnRangeLast90Days: Button
    private lateinit var btnRangePreviousMonth: Button
    private lateinit var btnRangeCurrentMonth: Button
    private lateinit var btnRangeCustom: Button

    private lateinit var groupCustomDates: View
    private lateinit var txtStart: TextView
    private lateinit var txtEnd: TextView
    private lateinit var btnSubmit: Button
    private lateinit var layoutOutside: View

    /**
     * Each range row is a layout holding its own view with id btnRange, so initDateBtn searches
     * inside the row it is given rather than the whole activity.
     */
    fun initFormViews() {
        dateForm = activity.findViewById(R.id.dateForm)
        btnRangeAll = initDateBtn(dateForm.findViewById(R.id.rangeAll), DateType.ALL)
        btnRangeLast7Days = initDateBtn(dateForm.findViewById(R.id.rangeLast7Days), DateType.LAST_7_DAYS)
        btnRangeLast30Days = initDateBtn(dateForm.findViewById(R.id.rangeLast30Days), DateType.LAST_30_DAYS)
        btnRangeLast90Days = initDateBtn(dateForm.findViewById(R.id.rangeLast90Days), DateType.LAST_90_DAYS)
        btnRangePreviousMonth = initDateBtn(dateForm.findViewById(R.id.rangePreviousMonth), DateType.PREVIOUS_MONTH)
        btnRangeCurrentMonth = initDateBtn(dateForm.findViewById(R.id.rangeCurrentMonth), DateType.CURRENT_MONTH)
        btnRangeCustom = initDateBtn(dateForm.findViewById(R.id.rangeCustom), DateType.CUSTOM)
        groupCustomDates = dateForm.findViewById(R.id.groupCustomDates)
        txtStart = initDatePicker(groupCustomDates.findViewById(R.id.rowStartDate), "Start Date", true)
        txtEnd = initDatePicker(groupCustomDates.findViewById(R.id.rowEndDate), "End Date", false)

        btnSubmit = dateForm.findViewById(R.id.btnSubmit)
        // Submit applies the edits through ParamAct, which also closes this panel and refreshes
        // the report.
        btnSubmit.setOnClickListener { parent.paramAct.submitForm() }

        // tapping outside the form closes it
        layoutOutside = dateForm.findViewById(R.id.layoutOutside)
        layoutOutside.setOnClickListener { showFormViews(false) }
    }

    fun populateFormViews() {
        // populate data
        groupCustomDates.visibility = View.GONE
        // The dates are written even while the custom group is hidden, so they are already correct
        // when CUSTOM is chosen.
        txtStart.text = DateUtil.getReadableDate(parent.param.startTime)
        txtEnd.text = DateUtil.getReadableDate(parent.param.endTime)

        // highlight only the selected range
        btnRangeAll.isActivated = false
        btnRangeLast7Days.isActivated = false
        btnRangeLast30Days.isActivated = false
        btnRangeLast90Days.isActivated = false
        btnRangePreviousMonth.isActivated = false
        btnRangeCurrentMonth.isActivated = false
        btnRangeCustom.isActivated = false
        when(parent.param.dateType) {
            DateType.ALL -> btnRangeAll.isActivated = true
            DateType.LAST_7_DAYS -> btnRangeLast7Days.isActivated = true
            DateType.LAST_30_DAYS -> btnRangeLast30Days.isActivated = true
            DateType.LAST_90_DAYS -> btnRangeLast90Days.isActivated = true
            DateType.PREVIOUS_MONTH -> btnRangePreviousMonth.isActivated = true
            DateType.CURRENT_MONTH -> btnRangeCurrentMonth.isActivated = true
            DateType.CUSTOM -> {
                btnRangeCustom.isActivated = true
                // The custom date rows appear only for CUSTOM. Tapping Last 7 Days after Custom
                // hides them again, because the method sets the group to GONE at the start.
                groupCustomDates.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun initDateBtn(btnParent: View, dateType: DateType): Button {
        val btnRange = btnParent.findViewById(R.id.btnRange) as Button
        btnRange.text = p.dateAct.getDateTypeName(dateType)
        btnRange.setOnClickListener {
            // param is the same object as parent.param, captured in HelperChild. The type is
            // stored, the range for that type is applied, and the panel is redrawn.
            param.dateType = dateType
            p.dateAct.setDateRange(dateType)
            populateFormViews()
        }
        return btnRange
    }

    private fun initDatePicker(view: View, label: String, isStartTime: Boolean): TextView {
        val txtLabel = view.findViewById(R.id.txtLabel) as TextView
        val txtValue = view.findViewById(R.id.txtValue) as TextView
        // populate
        txtLabel.text = label
        txtValue.text = ""
        // on click
        view.setOnClickListener {
            // The picker opens on the time currently stored for whichever end this row edits.
            val time = if (isStartTime) parent.param.startTime else parent.param.endTime
            // The chosen date is normalised through DurationAction before it is stored and the
            // panel is redrawn; picking a date leaves dateType unchanged.
            MySimpleDatePicker.showDatePicker(activity, time) {
                // on select
                if (isStartTime) parent.param.startTime = DurationAction.getStartTime(it)
                else parent.param.endTime = DurationAction.getEndTime(it)
                // update views
                populateFormViews()
            }
        }
        return txtValue
    }


    fun showFormViews(show: Boolean) {
        if (show) {
            // Reloading from the submitted values first means edits left behind by an earlier
            // close without submit are discarded.
            parent.paramAct.copyToEditor()
            dateForm.visibility = View.VISIBLE
            populateFormViews()
        }
        else dateForm.visibility = View.GONE
    }

    fun canGoBack(): Boolean {
        // Returns false when it has handled back by closing the open panel, and true when the
        // caller may handle back normally.
        if (dateForm.visibility == View.VISIBLE) {
            showFormViews(false)
            return false
        }
        return true
    }
}
