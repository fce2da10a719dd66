/*
 * Hosts the item sales report screen, inflating the shared date-and-sort layout and delegating
 * view setup and population to an ItemSalesReportSupportActions built in initObjects, which must
 * run before any other member reads it.
 */
package com.evvitec.invoice.business.ui.activities.reports

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.reports.item_sales.ItemSalesReportSupportActions

class ItemSalesReportActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: ItemSalesReportSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeInterfaces(R.layout.activity_report_date_sort,true)
    }

    override fun initObjects() {
        supportActions = ItemSalesReportSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    /**
     * Back leaves only when the date form and then the sort form both allow it; if the date form
     * refuses, the sort form is not asked.
     */
    override fun onBackPressed() {
        if(supportActions.dateForm.canGoBack())
            if(supportActions.sortForm.canGoBack())
                super.onBackPressed()
    }

    override fun getActivityTitle(): String {
        return "Item Sales"
    }

    override fun refreshViews() {

    }
}
