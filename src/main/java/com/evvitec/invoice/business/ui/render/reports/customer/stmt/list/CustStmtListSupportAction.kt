/*
 * Parent helper for the customer statement list screen. It builds the view, search and list
 * helpers, each holding this object, so they can reach one another through it.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.list

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerStmtListActivity

class CustStmtListSupportAction(activity: CustomerStmtListActivity) :
    SupportParentActivityHelper<CustomerStmtListActivity>(activity) {

    val views = Views(this)
    val searchViews = SearchViews(this)
    val listViews = ListViews(this)
}
