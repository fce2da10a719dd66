/*
 * Hosts the customer statement list on its own layout, delegating view setup and population to a
 * CustStmtListSupportAction built in initObjects. Unlike the other report screens it does not
 * override onBackPressed, so back presses get the inherited behaviour.
 */
package com.evvitec.invoice.business.ui.activities.reports.customer

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.reports.customer.stmt.list.CustStmtListSupportAction

class CustomerStmtListActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportAction: CustStmtListSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeInterfaces(R.layout.activity_cust_stmt_list,true)
    }

    /**
     * Must run before initViews and populateViews, which read the lateinit field.
     */
    override fun initObjects() {
        supportAction = CustStmtListSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun getActivityTitle(): String {
        return "Customer Statement"
    }

    override fun refreshViews() {

    }


}
