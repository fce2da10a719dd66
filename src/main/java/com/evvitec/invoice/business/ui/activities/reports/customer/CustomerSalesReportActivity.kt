/*
 * Hosts the customer sales report on the date-range layout, leaving view setup and population to a
 * CustSalesSupportActions created in initObjects; any call to initViews, populateViews or
 * onBackPressed before that throws, because the field is lateinit.
 */
package com.evvitec.invoice.business.ui.activities.reports.customer

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.reports.customer.sales.CustSalesSupportActions

class CustomerSalesReportActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: CustSalesSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        initializeInterfaces(R.layout.activity_sales_report_date_range,true)
    }

    override fun initObjects() {
        supportActions = CustSalesSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    /**
     * A single form decides here: the activity closes only when formViews.canGoBack returns true,
     * otherwise the press never reaches the base class.
     */
    override fun onBackPressed() {
        if(supportActions.formViews.canGoBack())
            super.onBackPressed()
    }

    override fun getActivityTitle(): String {

        return "Customer Sales"
    }

    override fun refreshViews() {

    }
}
