/*
 * Holds the shared state of the purchase records list screen: the current user, the PURCHASE
 * statement type, a billing manager, the filter/sort state and one instance of each view helper.
 * Helpers reach one another only through these fields. Views.initViews and Views.populateViews
 * then drive the toolbar, tabs and add button in a fixed order.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.ui.activities.docs.statement.PurRecordActivity

class PurSupportAction(activity: PurRecordActivity): SupportParentActivityHelper<PurRecordActivity>(activity) {
    /**
     * Resolved once at construction and shared by the billing manager and the filter/sort state.
     */
    val user = UserUtil.getCurrentUserThrowable(activity)
    val statementType = StatementType.PURCHASE

    val localBillingManager = LocalBillingManager(activity, user)
    val filterSort = FilterAndSort(activity, user, statementType)

    //All support widgets (other views are included in child support views)
    val views: Views = Views(this)
    /**
     * Helpers are created in declaration order, each given this object. A helper reading a later
     * field in its constructor would find it null, so cross-helper calls belong only in
     * init/populate methods.
     */
    val actionbarViews: Actionbar = Actionbar(this)
    val addView: AddView = AddView(this)
    val tabViews: TabViews = TabViews(this)
    val searchBox: SearchBox = SearchBox(this)
    val filterSortViews: FilterSortViews = FilterSortViews(this)
}
