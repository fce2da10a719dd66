/*
 * Shows one customer's statement on the date-range layout. initObjects reads the client id from
 * the launching intent, falling back to an empty string when the extra is absent, then builds a
 * CustStmtReportSupportActions from this activity, which handles view setup and population and
 * supplies the form that gates back navigation.
 */
package com.evvitec.invoice.business.ui.activities.reports.customer

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.reports.customer.stmt.view.CustStmtReportSupportActions

class CustomerStmtReportActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: CustStmtReportSupportActions

    lateinit var clientId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeInterfaces(R.layout.activity_sales_report_date_range,true)
    }

    override fun initObjects() {
        // Set before the support actions are built, so it is available if they read it from this
        // activity.
        clientId = intent.getStringExtra("client_id") ?: ""
        supportActions = CustStmtReportSupportActions(this)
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

    override fun getActivityTitle(): String {
        return "Customer Statement"
    }

    override fun refreshViews() {

    }
}
