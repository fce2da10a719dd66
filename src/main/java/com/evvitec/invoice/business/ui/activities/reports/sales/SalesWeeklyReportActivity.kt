/*
 * Shows the weekly sales report on the date-range layout and hands view setup and population to
 * SalesWeeklySupportActions. The lateinit supportActions must be created in initObjects before
 * initViews or populateViews reach it, or they throw.
 */
package com.evvitec.invoice.business.ui.activities.reports.sales

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.reports.sales.weekly.SalesWeeklySupportActions

class SalesWeeklyReportActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: SalesWeeklySupportActions

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        initializeInterfaces(R.layout.activity_sales_report_date_range,true)
    }

    override fun initObjects() {
        supportActions = SalesWeeklySupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun getActivityTitle(): String {
        return "Weekly Sales"
    }

    /**
     * No refresh work is done on this screen.
     */
    override fun refreshViews() {
        
    }

    override fun onBackPressed() {
        // Back is swallowed whenever formViews says it cannot go back.
        if (supportActions.formViews.canGoBack()) super.onBackPressed()
    }
}
