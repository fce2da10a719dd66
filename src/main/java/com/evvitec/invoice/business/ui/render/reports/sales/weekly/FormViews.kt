/*
 * Runs the date-range form. It has seven preset buttons, a start/end picker group shown only for
 * CUSTOM, a submit button and a tap-outside area that closes the form. Every button or picker
 * change writes into param and then calls populateFormViews, which redraws the whole form from
 * param, so the views never hold state of their own. initFormViews must run before any other
 * method because all views are lateinit. Opening the form calls paramAct.copyToEditor first, and
 * submitting delegates to paramAct.submitForm.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil

class FormViews(parent: SalesDailyWeeklySupportActions) : HelperChild(parent) {
    private lateinit var dateForm: View
    private lateinit var groupCustomDates: View
    private lateinit var btnRangeAll: Button
    private lateinit var btnRangeLast7Days: Button
    private lateinit var btnRangeLast30Days: Button
    private lateinit var btnRangeLast90Days: Button
    private lateinit var btnRangePreviousMonth: Button
    private lateinit var btnRangeCurrentMonth: Button
    private lateinit var btnRangeCustom: Button
    private lateinit var btnSubmit: Button
    private lateinit var layoutOutside: View
    private lateinit var txtStart: TextView
    private lateinit var txtEnd: TextView

    fun initFormViews() {
        dateForm = activity.findViewById(R.id.dateForm)
        // Each preset row is its own container holding a view with id btnRange, which initDateBtn
        // labels and wires.
        btnRangeAll = initDateBtn(dateForm.findViewById(R.id.rangeAll), DateType.ALL)
        btnRangeLast7Days = initDateBtn(
            dateForm.findViewById(R.id.rangeLast7Days),
            DateType.LAST_7_DAYS
        )
        btnRangeLast30Days = initDateBtn(
            dateForm.findViewById(R.id.rangeLast30Days),
            DateType.LAST_30_DAYS
        )
        btnRangeLast90Days = initDateBtn(
            dateForm.findViewById(R.id.rangeLast90Days),
            DateType.LAST_90_DAYS
        )
        btnRangePreviousMonth = initDateBtn(
            dateForm.findViewById(R.id.rangePreviousMonth),
            DateType.PREVIOUS_MONTH
        )
        btnRangeCurrentMonth = initDateBtn(
            dateForm.findViewById(R.id.rangeCurrentMonth),
            DateType.CURRENT_MONTH
        )
        btnRangeCustom = initDateBtn(dateForm.findViewById(R.id.rangeCustom), DateType.CUSTOM)
        groupCustomDates = dateForm.findViewById(R.id.groupCustomDates)
        // Each picker row returns only its value TextView, which populateFormViews later fills.
        txtStart = initDatePicker(
            groupCustomDates.findViewById(R.id.rowStartDate),
            "Start Date",
            true
        )
        txtEnd = initDatePicker(
            groupCustomDates.findViewById(R.id.rowEndDate),
            "End Date",
            false
        )
        btnSubmit = dateForm.findViewById(R.id.btnSubmit)
        btnSubmit.setOnClickListener { parent.paramAct.submitForm() }
        layoutOutside = dateForm.findViewById(R.id.layoutOutside)
        // Tapping the area outside the form closes it without submitting.
        layoutOutside.setOnClickListener { showFormViews(false) }
    }

    fun populateFormViews() {
        // Every redraw first hides the custom group and deactivates all seven buttons. It then
        // activates the one matching dateType, so at most one button is activated at a time. An
        // unmatched type leaves none activated.
        groupCustomDates.visibility = View.GONE
        // The pickers show the times even for presets, because presets also write their bounds
        // into param.
        txtStart.text = DateUtil.getReadableDate(parent.param.startTime)
        txtEnd.text = DateUtil.getReadableDate(parent.param.endTime)
        btnRangeAll.isActivated = false
        btnRangeLast7Days.isActivated = false
        btnRangeLast30Days.isActivated = false
        btnRangeLast90Days.isActivated = false
        btnRangePreviousMonth.isActivated = false
        btnRangeCurrentMonth.isActivated = false
        btnRangeCustom.isActivated = false
        when (parent.param.dateType) {
            DateType.ALL -> btnRangeAll.isActivated = true
            DateType.LAST_7_DAYS -> btnRangeLast7Days.isActivated = true
            DateType.LAST_30_DAYS -> btnRangeLast30Days.isActivated = true
            DateType.LAST_90_DAYS -> btnRangeLast90Days.isActivated = true
            DateType.PREVIOUS_MONTH -> btnRangePreviousMonth.isActivated = true
            DateType.CURRENT_MONTH -> btnRangeCurrentMonth.isActivated = true
            DateType.CUSTOM -> {
                btnRangeCustom.isActivated = true
                groupCustomDates.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun initDateBtn(btnParent: View, dateType: DateType): Button {
        val button = btnParent.findViewById<Button>(R.id.btnRange)
        button.text = p.dateAct.getDateTypeName(dateType)
        button.setOnClickListener {
            // dateType is stored before setDateRange. For CUSTOM, setDateRange returns early, so
            // the pickers start from the previous range. For example, choosing Last 30 Days and
            // then Custom shows the 30-day bounds.
            param.dateType = dateType
            p.dateAct.setDateRange(dateType)
            populateFormViews()
        }
        return button
    }

    private fun initDatePicker(view: View, label: String, isStartTime: Boolean): TextView {
        val txtLabel = view.findViewById<TextView>(R.id.txtLabel)
        val txtValue = view.findViewById<TextView>(R.id.txtValue)
        txtLabel.text = label
        // Starts empty. The real value appears on the next populateFormViews.
        txtValue.text = ""
        view.setOnClickListener {
            val param =
                parent.param
            val `val` =
                if (isStartTime) param.startTime else param.endTime
            MySimpleDatePicker.showDatePicker(activity, `val`) { time: Long ->
                if (isStartTime) {
                    // parent.param is read again when the picker returns, so the result goes to
                    // whichever param object is current at that moment.
                    parent.param.startTime = DurationAction.getStartTime(time)
                } else {
                    parent.param.endTime = DurationAction.getEndTime(time)
                }
                // The redraw puts the picked date into txtValue.
                populateFormViews()
            }
        }
        return txtValue
    }

    fun showFormViews(show: Boolean) {
        if (show) {
            // copyToEditor runs before populateFormViews, so the redraw reads param as left by
            // that call.
            parent.paramAct.copyToEditor()
            dateForm.visibility = View.VISIBLE
            populateFormViews()
        } else dateForm.visibility = View.GONE
    }

    // Closes the form if it is open and reports that back navigation was consumed.
    fun canGoBack(): Boolean {
        // Returns false when it just closed the form, and true when the form was already hidden.
        return if (dateForm.visibility == View.VISIBLE) {
            showFormViews(false)
            false
        } else true
    }
}
