/*
 * Runs the date-range panel of the transaction report, which edits the editor param and leaves the
 * submitted copy alone. Opening the panel first copies the submitted values into the editor.
 * Preset buttons then set the range through DateAct, and the custom rows set start or end times
 * through a date picker. Every change repaints the panel through populateFormViews. Only the
 * submit button applies the edits, through ParamAct.submitForm. initFormViews must run before
 * populateFormViews or showFormViews(true), because both read the lateinit views.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil

class DateForm(parent: TransReportSupportActions) : HelperChild(parent) {

    /**
     * Looked up from the activity when this helper is built, so the activity's layout must already
     * contain R.id.dateForm by then.
     */
    private val dateForm: View = activity.findViewById(R.id.dateForm);
    private val groupCustomDates: View = dateForm.findViewById(R.id.groupCustomDates);

    /**
     * Assigned only in initFormViews. Reading any lateinit view before that call throws.
     */
    private lateinit var txtStart: TextView;
    private lateinit var txtEnd: TextView;
    private lateinit var layoutOutside: View;
    private lateinit var btnSubmit: Button;

    private lateinit var btnRangeAll: Button;
    private lateinit var btnRangeLast7Days: Button;
    private lateinit var btnRangeLast30Days: Button;
    private lateinit var btnRangeLast90Days: Button;
    private lateinit var btnRangePreviousMonth: Button;
    private lateinit var btnRangeCurrentMonth: Button;
    private lateinit var btnRangeCustom: Button;

    fun initFormViews() {
        btnRangeAll = initDateBtn(dateForm.findViewById(R.id.rangeAll), DateType.ALL)
        btnRangeLast7Days = initDateBtn(dateForm.findViewById(R.id.rangeLast7Days), DateType.LAST_7_DAYS)
        btnRangeLast30Days = initDateBtn(dateForm.findViewById(R.id.rangeLast30Days), DateType.LAST_30_DAYS)
        btnRangeLast90Days = initDateBtn(dateForm.findViewById(R.id.rangeLast90Days), DateType.LAST_90_DAYS)
        btnRangePreviousMonth = initDateBtn(dateForm.findViewById(R.id.rangePreviousMonth), DateType.PREVIOUS_MONTH)
        btnRangeCurrentMonth = initDateBtn(dateForm.findViewById(R.id.rangeCurrentMonth), DateType.CURRENT_MONTH)
        btnRangeCustom = initDateBtn(dateForm.findViewById(R.id.rangeCustom), DateType.CUSTOM)

        txtStart = initDatePicker(groupCustomDates.findViewById(R.id.rowStartDate), "Start Date", true)
        txtEnd = initDatePicker(groupCustomDates.findViewById(R.id.rowEndDate), "End Date", false)
        btnSubmit = dateForm.findViewById(R.id.btnSubmit)
        // Submitting copies the editor param into the submitted param, then hides this panel and
        // the sort panel.
        btnSubmit.setOnClickListener { parent.paramAct.submitForm() }
        layoutOutside = dateForm.findViewById(R.id.layoutOutside)
        // Tapping outside hides the panel without submitting. Unsubmitted edits are overwritten
        // the next time showFormViews(true) copies the submitted values back.
        layoutOutside.setOnClickListener { showFormViews(false) }
    }

    fun populateFormViews(){
        // Hidden by default and shown again only in the CUSTOM branch below, so the start and end
        // rows can be used only while Custom is selected.
        groupCustomDates.visibility = View.GONE
        txtStart.text = DateUtil.getReadableDate(parent.param.startTime)
        txtEnd.text = DateUtil.getReadableDate(parent.param.endTime)
        // Every button is cleared first and then at most one is activated. An unlisted DateType
        // leaves none highlighted.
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
                groupCustomDates.visibility = View.VISIBLE
            }
            else -> {
                // just do nothing
            }
        }
    }

    /**
     * Each range row holds its own child with id btnRange. The row passed in scopes the lookup, so
     * the same id can repeat across rows.
     */
    private fun  initDateBtn(btnParent: View, dateType: DateType): Button {
        val button: Button = btnParent.findViewById(R.id.btnRange)
        button.text = p.dateAct.getDateTypeName(dateType)
        // The click records the type and resets the times through DateAct, then repaints the
        // highlight and the custom group.
        button.setOnClickListener {
            param.dateType = dateType
            p.dateAct.setDateRange(dateType)
            populateFormViews()
        }
        return button
    }

    private fun initDatePicker(view: View, label: String, isStartTime: Boolean): TextView {
        val txtLabel: TextView = view.findViewById(R.id.txtLabel)
        val txtValue: TextView = view.findViewById(R.id.txtValue)
        txtLabel.text = label
        txtValue.text = ""
        view.setOnClickListener {
            // The picker opens on the value currently in the editor param for that side of the
            // range.
            val time = if(isStartTime) parent.param.startTime else  parent.param.endTime
            // The picked day is normalized by DurationAction.getStartTime or getEndTime before
            // storing. dateType is left unchanged, which stays CUSTOM because these rows are only
            // visible then.
            MySimpleDatePicker.showDatePicker(activity, time) { dateMil ->
                if(isStartTime) parent.param.startTime = DurationAction.getStartTime(dateMil)
                else parent.param.endTime = DurationAction.getEndTime(dateMil)
                populateFormViews()
            }
        }
        return txtValue
    }

    fun showFormViews(show: Boolean) {
        if(show) {
            // Copying happens before the panel becomes visible, so the form always opens showing
            // the last submitted range, not leftover edits.
            parent.paramAct.copyToEditor()
            dateForm.visibility = View.VISIBLE
            populateFormViews()
        } else {
            dateForm.visibility = View.GONE
        }
    }

    /**
     * Returning false tells the caller the back press was used to close the panel. It returns true
     * only when the panel is already hidden.
     */
    fun canGoBack() : Boolean {
        return if(dateForm.visibility == View.VISIBLE) {
            showFormViews(false)
            false
        } else true
    }
}
