/*
 * Holds the state the PO list helpers share: the current user, the PO statement type, a billing
 * manager, one FilterAndSort and one instance of each view helper. Helpers reach each other
 * through these fields. Every field must therefore exist before Views.initViews runs, because
 * Actionbar's init calls into searchBox and filterSortViews, which are declared after it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.ui.activities.docs.statement.POActivity

class POSupportAction(activity: POActivity) :
    SupportParentActivityHelper<POActivity>(activity) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val statementType: StatementType = StatementType.PO

    val localBillingManager: LocalBillingManager =
        LocalBillingManager(activity, user)
    val filterSort: FilterAndSort =
        FilterAndSort(activity, user, statementType)

    val views: Views = Views(this)
    val actionbarViews: Actionbar = Actionbar(this)
    val addView: AddView = AddView(this)
    val tabViews: TabViews = TabViews(this)
    val searchBox: SearchBox = SearchBox(this)
    val filterSortViews: FilterSortViews = FilterSortViews(this)

}
