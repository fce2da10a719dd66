/*
 * Builds the year and month spinners for the monthly sales report. A user's selection is written
 * into p.param, and the PDF is then regenerated through p.pdfProcessor2.populateViews(). For a
 * YEARLY report the parameter layout is hidden, and neither method goes further. Each spinner's
 * tag acts as a flag: while it is null, the next selection callback is ignored. This skips both
 * the callback fired by setting the adapter and the one caused by populateFormViews calling
 * setSelection.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ResourceHelper
import com.evvitec.invoice.business.helper.SpinnerHelper
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class FormViews(parent: SalesReportSupportActions) : HelperChild(parent) {

    /**
     * Assigned only when the report is not YEARLY; populateFormViews checks the same condition
     * before touching it.
     */
    private lateinit var spinnerYear : Spinner
    private var yearsList: List<Int>? = null

    fun initFormViews() {

        val layoutParam = activity.findViewById<LinearLayout>(R.id.layoutParam)

        if (p.param.reportType == SalesReportType.YEARLY) {
            layoutParam.visibility = View.GONE
            return
        }

        // Initialize views
        spinnerYear = layoutParam.findViewById<Spinner>(R.id.spinnerYear)
        // Setting the adapter leads to an initial onItemSelected call for the first entry while
        // the tag is still null, so that call only sets the tag.
        spinnerYear.adapter = yearAdapter

        // The tag stays null until the first selection, so the initial callback is skipped
        spinnerYear.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (spinnerYear.tag != null) {
                        val year: Int = SpinnerHelper.getSpinnerValue(position, getYearsList())
                        // Only positive years are applied, so a non-positive value returned by
                        // SpinnerHelper changes nothing.
                        if (year > 0) {
                            p.param.year = year
                            p.pdfProcessor2.populateViews()
                        }
                    }
                    // Set after every callback so that later user selections pass the check above.
                    spinnerYear.tag = "dummy_tag"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        val spinnerMonth = layoutParam.findViewById<Spinner>(R.id.spinnerMonth)
        spinnerMonth.adapter = monthsAdapter

        spinnerMonth.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (spinnerMonth.tag != null) {
                        val month = SpinnerHelper.getSpinnerValue(position, ResourceHelper.getMonthsValues())
                        // Only -1 is rejected here, so a month value of 0 is applied, unlike the
                        // year check.
                        if (month != -1) {
                            p.param.financeMonth = month
                            p.pdfProcessor2.populateViews()
                        }
                    }
                    spinnerMonth.tag = "dummy_tag"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


    }

    fun populateFormViews() {

        if (p.param.reportType == SalesReportType.YEARLY) return

        val spinnerYearPosition = SpinnerHelper.getPositionByValue(p.param.year, getYearsList())
        // A position of 0, the first entry in the list, skips setSelection because the spinner
        // already shows that entry after the adapter is set.
        if (spinnerYearPosition > 0) {
            // Clearing the tag makes the callback caused by setSelection skip regenerating the
            // PDF; that callback then sets the tag again.
            spinnerYear.tag = null
            spinnerYear.setSelection(spinnerYearPosition)
        }
    }

    /**
     * A new adapter is built on each read; initFormViews reads it once.
     */
    private val yearAdapter: ArrayAdapter<Int>
        get() {
            val yearsList: List<Int> = getYearsList()
            return ArrayAdapter(
                activity,
                android.R.layout.simple_spinner_dropdown_item,
                yearsList
            )
        }

    private val monthsAdapter: ArrayAdapter<String>
        get() {
            val monthsList: List<String> = ResourceHelper.getMonthsList()
            return ArrayAdapter(
                activity,
                android.R.layout.simple_spinner_dropdown_item,
                monthsList
            )
        }

    private fun getYearsList(): List<Int> {
        // Uses yearsList only when it holds entries; otherwise it asks p.paramAct.getYearsList(),
        // which queries invoices for the newest-to-oldest year range.
        return if (yearsList == null || ArrayUtils.isEmpty(yearsList)) p.paramAct.getYearsList() else yearsList!!
    }
}
