/*
 * Builds and owns everything the statement list screen shares: the current user, the billing
 * limits, the statement type, the filter and sort state, and one instance of each view helper.
 * Properties initialise in declaration order, so params exists before filterSort reads its type.
 * Each helper receives this object so it can reach its siblings.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.ui.activities.docs.statement.StatementListActivity

class StatementListActivitySupportAction(activity: StatementListActivity):
    SupportParentActivityHelper<StatementListActivity>(activity) {

    val user = UserUtil.getCurrentUserThrowable(activity)
    val localBillingManager = LocalBillingManager(activity,user)
    val params = initializeParams()
    val filterSort = FilterAndSort(activity,user,params.statementType)
    val views = Views(this)
    val actionbarViews = Actionbar(this)
    val addView = AddView(this)
    val tabViews = TabViews(this)
    val searchBox = SearchBox(this)
    val filterSortViews = FilterSortViews(this)

    /**
     * Shared flag read by the toolbar, add button and tabs to hide or lock themselves while items
     * are selected.
     */
    var multipleSelectionTriggered = false

    private fun initializeParams(): ThisParams{
        // The non-null cast throws if the extra is missing or is not a StatementType.
        val statementType = activity.intent.getSerializableExtra("statement_type") as StatementType
        return ThisParams(statementType)
    }
}
