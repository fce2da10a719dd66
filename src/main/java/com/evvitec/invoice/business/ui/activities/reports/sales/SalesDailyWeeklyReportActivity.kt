/*
 * Hosts the daily or weekly sales report on the date-range layout, delegating views and the
 * back-navigation form to a SalesDailyWeeklySupportActions built in initObjects. The title depends
 * on that object's salesReportType, so the title may only be requested after initObjects has run.
 */
package com.evvitec.invoice.business.ui.activities.reports.sales

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.ui.render.reports.sales.weekly.SalesDailyWeeklySupportActions

class SalesDailyWeeklyReportActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: SalesDailyWeeklySupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_sales_report_date_range,true)
    }

    override fun getActivityTitle(): String {
        // Only DAILY maps to "Daily Sales"; every other report type falls through to "Weekly
        // Sales".
        return when(supportActions.salesReportType) {
            SalesReportType.DAILY -> "Daily Sales"
            else -> "Weekly Sales"
        }
    }

    override fun initObjects() {
        supportActions = SalesDailyWeeklySupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun onBackPressed() {
        if(supportActions.formViews.canGoBack())
            super.onBackPressed()
    }

    override fun refreshViews() {

    }
}
