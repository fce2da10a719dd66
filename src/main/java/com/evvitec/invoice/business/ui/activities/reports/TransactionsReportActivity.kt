/*
 * Hosts the customer transactions report with the same date-and-sort layout, delegating views to a
 * TransReportSupportActions created in initObjects; that lateinit field throws if initViews,
 * populateViews or onBackPressed run before it.
 */
package com.evvitec.invoice.business.ui.activities.reports

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.reports.transaction.TransReportSupportActions

class TransactionsReportActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: TransReportSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeInterfaces(R.layout.activity_report_date_sort,true)
    }

    override fun initObjects() {
        supportActions = TransReportSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    /**
     * Forms are checked in order, date then sort; the activity closes only when both return true,
     * and a false from the date form skips the sort check.
     */
    override fun onBackPressed() {
        if(supportActions.dateForm.canGoBack())
            if(supportActions.sortForm.canGoBack())
                super.onBackPressed()
    }

    override fun getActivityTitle(): String {
        return "Customer Transactions"
    }

    override fun refreshViews() {

    }
}
