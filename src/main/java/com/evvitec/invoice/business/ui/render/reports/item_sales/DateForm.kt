/*
 * Drives the date filter panel of the item sales report, made of range buttons plus start and end
 * date rows that write into the shared report param and redraw themselves. initFormViews must run
 * before populateFormViews or showFormViews, because it assigns the lateinit views those methods
 * read. Opening the panel calls copyToEditor and then redraws it. Submit hands off to submitForm,
 * while tapping the outside layout or pressing back only hides the panel.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.utilities.lib.DateUtil

class DateForm(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    /**
     * The panel root, looked up once from the activity; all other views are searched inside it,
     * and its visibility is what canGoBack tests.
     */
    private val dateForm = activity.findViewById<View>(R.id.dateForm)

    /**
     * Holds the start and end date rows, shown only while the date type is CUSTOM.
     */
    private val groupCustomDates: View = dateForm.findViewById(R.id.groupCustomDates)

    private lateinit var layoutOutside: View

    private lateinit var btnSubmit: Button

    private lateinit var txtStart: TextView
    private lateinit var txtEnd: TextView

    private lateinit var btnRangeAll: Button
    private lateinit var btnRangeLast7Days: Button
    private lateinit var btnRangeLast30Days: Button
    private lateinit var btnRangeLast90Days: Button
    private lateinit var btnRangePreviousMonth: Button
    private lateinit var btnRangeCurrentMonth: Button
    private lateinit var btnRangeCustom: Button

    /**
     * Each range row contains its own child with id btnRange, so the lookup is scoped to that
     * row's parent view.
     */
    fun initFormViews() {
        btnRangeAll = initDateBtn(dateForm.findViewById(R.id.rangeAll), DateType.ALL)
        btnRangeLast7Days = initDateBtn(dateForm.findViewById(R.id.rangeLast7Days), DateType.LAST_7_DAYS)
        btnRangeLast30Days = initDateBtn(dateForm.findViewById(R.id.rangeLast30Days), DateType.LAST_30_DAYS)
        btnRangeLast90Days = initDateBtn(dateForm.findViewById(R.id.rangeLast90Days), DateType.LAST_90_DAYS)
        btnRangePreviousMonth = initDateBtn(dateForm.findViewById(R.id.rangePreviousMonth), DateType.PREVIOUS_MONTH)
        btnRangeCurrentMonth = initDateBtn(dateForm.findViewById(R.id.rangeCurrentMonth), DateType.CURRENT_MONTH)
        btnRangeCustom = initDateBtn(dateForm.findViewById(R.id.rangeCustom), DateType.CUSTOM)

        // The returned TextView is the row's value field, not the clickable row itself.
        txtStart = initDatePicker(groupCustomDates.findViewById(R.id.rowStartDate), "Start Date", true)
        txtEnd = initDatePicker(groupCustomDates.findViewById(R.id.rowEndDate), "End Date", false)

        btnSubmit = dateForm.findViewById(R.id.btnSubmit)
        btnSubmit.setOnClickListener { parent.paramAct.submitForm() }

        layoutOutside = dateForm.findViewById(R.id.layoutOutside)
        // Dismisses without submitting, so edits stay in param until the panel is next opened.
        layoutOutside.setOnClickListener { showFormViews(false) }
    }

    /**
     * Rebuilds the whole panel from parent.param on every change instead of patching single views.
     */
    fun populateFormViews() {
        // Date
        groupCustomDates.visibility = View.GONE

        txtStart.text = DateUtil.getReadableDate(parent.param.startTime)
        txtEnd.text = DateUtil.getReadableDate(parent.param.endTime)

        // Clears all seven buttons first so that exactly one is activated after the when, or none
        // if the type matches no listed case.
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
            // Only the custom range reveals the date rows; the GONE set above hides them again for
            // every other type.
            DateType.CUSTOM -> {
                btnRangeCustom.isActivated = true
                groupCustomDates.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * A tap stores the type in param, calls setDateRange for it, and redraws, so the activated
     * button and the shown dates follow the choice.
     */
    private fun initDateBtn(btnParent: View, dateType: DateType): Button {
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
     * isStartTime picks which field of parent.param the row reads and writes.
     */
    private fun initDatePicker(view: View, label: String, isStartTime: Boolean): TextView {
        val txtLabel = view.findViewById<TextView>(R.id.txtLabel)
        val txtValue = view.findViewById<TextView>(R.id.txtValue)
        txtLabel.text = label
        txtValue.text = ""
        view.setOnClickListener {
            val oldTimeMillis: Long = if (isStartTime)
                parent.param.startTime
            else
                parent.param.endTime
            // The picker opens on the field's current value, and its result is passed through
            // getStartTime or getEndTime before it is stored.
            MySimpleDatePicker.showDatePicker(activity, oldTimeMillis) {
                if (isStartTime) {
                    parent.param.startTime = DurationAction.getStartTime(it)
                } else {
                    parent.param.endTime = DurationAction.getEndTime(it)
                }
                populateFormViews()
            }
        }
        return txtValue
    }

    fun showFormViews(show: Boolean) {
        if (show) {
            // copyToEditor runs before populateFormViews, so the panel shows param as that call
            // leaves it.
            parent.paramAct.copyToEditor()
            dateForm.visibility = View.VISIBLE
            populateFormViews()
        } else {
            dateForm.visibility = View.GONE
        }
    }

    /**
     * When the panel is open, back closes it and returns false to signal the press was handled;
     * otherwise it returns true.
     */
    fun canGoBack(): Boolean {
        if (dateForm.visibility == View.VISIBLE) {
            showFormViews(false)
            return false
        }
        return true
    }
}
