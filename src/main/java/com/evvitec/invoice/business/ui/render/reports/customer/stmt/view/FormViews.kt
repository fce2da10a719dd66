/*
 * Drives the date-range form that filters the customer statement report. initFormViews finds the
 * views and wires their listeners, and it must run before any other method because every view
 * field is lateinit. Range buttons and date pickers write into the editable param and then call
 * populateFormViews, which redraws the whole form from param. Opening the form first reloads param
 * from submitParam through ParamAct.copyToEditor, Submit hands off to ParamAct.submitForm, and a
 * tap outside or Back hides the form without submitting.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil

class FormViews(parent: CustStmtReportSupportActions): HelperChild(parent) {
    
    private lateinit var layoutOutside: View
    private lateinit var dateForm: View
    
    private lateinit var btnRangeAll: Button
    private lateinit var btnRangeLast7Days: Button
    private lateinit var btnRangeLast30Days: Button
    private lateinit var btnRangeLast90Days: Button
    private lateinit var btnRangePreviousMonth: Button
    private lateinit var btnRangeCurrentMonth: Button
    private lateinit var btnRangeCustom: Button
    /**
     * Start and end date rows, visible only while the date type is CUSTOM.
     */
    private lateinit var groupCustomDates: View
    private lateinit var txtStart: TextView
    private lateinit var txtEnd: TextView
    private lateinit var btnSubmit: Button
    
    fun initFormViews() {
        dateForm = activity.findViewById(R.id.dateForm)
        
        // Every range row holds its own Button with the shared id btnRange, so the lookup is
        // scoped to the row before initDateBtn finds the button.
        val rangeAll = dateForm.findViewById<View>(R.id.rangeAll)
        btnRangeAll = initDateBtn(rangeAll, DateType.ALL)
        
        val rangeLast7Days = dateForm.findViewById<View>(R.id.rangeLast7Days)
        btnRangeLast7Days = initDateBtn(rangeLast7Days, DateType.LAST_7_DAYS)
        
        val rangeLast30Days = dateForm.findViewById<View>(R.id.rangeLast30Days)
        btnRangeLast30Days = initDateBtn(rangeLast30Days, DateType.LAST_30_DAYS)
        
        val rangeLast90Days = dateForm.findViewById<View>(R.id.rangeLast90Days)
        btnRangeLast90Days = initDateBtn(rangeLast90Days, DateType.LAST_90_DAYS)
        
        val rangePreviousMonth = dateForm.findViewById<View>(R.id.rangePreviousMonth)
        btnRangePreviousMonth = initDateBtn(rangePreviousMonth, DateType.PREVIOUS_MONTH)
        
        val rangeCurrentMonth = dateForm.findViewById<View>(R.id.rangeCurrentMonth)
        btnRangeCurrentMonth = initDateBtn(rangeCurrentMonth, DateType.CURRENT_MONTH)
        
        val rangeCustom = dateForm.findViewById<View>(R.id.rangeCustom)
        btnRangeCustom = initDateBtn(rangeCustom, DateType.CUSTOM)
        groupCustomDates = dateForm.findViewById(R.id.groupCustomDates)
        
        txtStart = initDatePicker(groupCustomDates.findViewById(R.id.rowStartDate), "Start Date", true)
        txtEnd = initDatePicker(groupCustomDates.findViewById(R.id.rowEndDate), "End Date", false)
        
        btnSubmit = dateForm.findViewById(R.id.btnSubmit)
        btnSubmit.setOnClickListener {
            parent.paramAct.submitForm()
        }
        
        layoutOutside = dateForm.findViewById(R.id.layoutOutside)
        layoutOutside.setOnClickListener {
            showFormViews(false)
        }
    }
    
    fun populateFormViews() {
        // Everything is reset to its default state, then only what matches param.dateType is
        // switched on. For example, LAST_30_DAYS activates just btnRangeLast30Days and keeps the
        // custom rows hidden, while CUSTOM activates btnRangeCustom and shows them.
        groupCustomDates.visibility = View.GONE
        
        txtStart.text = DateUtil.getReadableDate(parent.param.startTime)
        txtEnd.text = DateUtil.getReadableDate(parent.param.endTime)
        
        // All seven buttons are cleared because this method runs again after every click, and an
        // earlier choice would otherwise stay highlighted.
        btnRangeAll.isActivated = false
        btnRangeLast7Days.isActivated = false
        btnRangeLast30Days.isActivated = false
        btnRangeLast90Days.isActivated = false
        btnRangePreviousMonth.isActivated = false
        btnRangeCurrentMonth.isActivated = false
        btnRangeCustom.isActivated = false
        // A date type outside these seven cases leaves every button inactive and the custom rows
        // hidden.
        when (parent.param.dateType) {
            DateType.ALL -> {
                btnRangeAll.isActivated = true
            }
            DateType.LAST_7_DAYS -> {
                btnRangeLast7Days.isActivated = true
            }
            DateType.LAST_30_DAYS -> {
                btnRangeLast30Days.isActivated = true
            }
            DateType.LAST_90_DAYS -> {
                btnRangeLast90Days.isActivated = true
            }
            DateType.PREVIOUS_MONTH -> {
                btnRangePreviousMonth.isActivated = true
            }
            DateType.CURRENT_MONTH -> {
                btnRangeCurrentMonth.isActivated = true
            }
            DateType.CUSTOM -> {
                btnRangeCustom.isActivated = true
                groupCustomDates.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
    
    /**
     * Labels the range button with the name of dateType. A click stores the type in param, passes
     * it to setDateRange and redraws the form, so the highlight moves and the custom rows appear
     * only for CUSTOM.
     */
    private fun initDateBtn(
        btnParent: View,
        dateType: DateType
    ): Button {
        val btn = btnParent.findViewById<Button>(R.id.btnRange)
        btn.text = p.dateAct.getDateTypeName(dateType)
        btn.setOnClickListener {
            param.dateType = dateType
            p.dateAct.setDateRange(dateType)
            populateFormViews()
        }
        return btn
    }
    
    
    /**
     * Sets up one date row and returns its value TextView, whose text stays empty until
     * populateFormViews fills it. A click opens a picker seeded from param; the chosen date passes
     * through DurationAction.getStartTime or getEndTime before it is stored, and then the form is
     * redrawn. The date type is not changed, and the rows sit in groupCustomDates, so they can be
     * clicked only while CUSTOM is selected.
     */
    private fun initDatePicker(
        view: View,
        label: String,
        isStart: Boolean
    ): TextView {
        val txtLabel = view.findViewById<TextView>(R.id.txtLabel)
        val txtValue = view.findViewById<TextView>(R.id.txtValue)
        
        txtLabel.text = label
        txtValue.text = ""
        
        view.setOnClickListener {
            val date = if (isStart) {
                parent.param.startTime
            } else {
                parent.param.endTime
            }
            MySimpleDatePicker.showDatePicker(activity, date) { date ->
                if (isStart) {
                    parent.param.startTime = DurationAction.getStartTime(date)
                } else {
                    parent.param.endTime = DurationAction.getEndTime(date)
                }
                populateFormViews()
            }
        }
        
        return txtValue
    }
    
    /**
     * Opening reloads param from submitParam before drawing, so edits left from a form that was
     * closed without Submit are thrown away. Closing only hides the form and leaves param as it
     * is.
     */
    fun showFormViews(show: Boolean) {
        if (show) {
            parent.paramAct.copyToEditor()
            dateForm.visibility = View.VISIBLE
            populateFormViews()
        } else {
            dateForm.visibility = View.GONE
        }
    }
    
    // An open form is closed first instead of leaving the screen
    fun canGoBack(): Boolean {
        if (dateForm.visibility == View.VISIBLE) {
            showFormViews(false)
            return false
        } else {
            return true
        }
    }
    
}
