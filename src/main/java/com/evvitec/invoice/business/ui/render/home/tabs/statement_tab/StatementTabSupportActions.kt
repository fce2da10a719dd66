/*
 * Holds the state that all statement tab helpers share: the selection flag, the current user,
 * temporary preferences, billing, and the statement type taken from the fragment arguments. It
 * also builds each helper and passes itself in, so the helpers reach one another through it.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions
import com.evvitec.invoice.business.actions.docs.settings.model.TempHolder
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.ui.fragments.home.StatementMainTabFragment

class StatementTabSupportActions(statementMainTabFragment: StatementMainTabFragment) :
    SupportParentFragmentHelper<StatementMainTabFragment>(statementMainTabFragment) {

    //-------------------------[ PROPERTIES ]---------------------------
    var multipleSelectionTriggered = false
    /**
     * Declaration order matters here, because the helpers below read these values in their
     * initializers. For example, FilterSortViews uses user and statementType.
     */
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    /**
     * Throws if TempPrefActions returns no instance.
     */
    val tempPrefActions: TempPrefActions = TempPrefActions.getInstance()!!
    val tempHolder: TempHolder = tempPrefActions.tempHolder
    val localBillingManager = LocalBillingManager(activity, user)
    val dataHolderActions: DataHolderActions = DataHolderActions(activity, user)
    /**
     * The fragment needs arguments holding a StatementType under "statement_type".
     * requireArguments throws when there are no arguments, and the cast fails otherwise.
     */
    val statementType: StatementType = fr.requireArguments().getSerializable("statement_type") as StatementType

    //-------------------[ INSTANCES ]-------------------------
    val views: Views = Views(this)
    /**
     * Tabs, Add and Actionbar look up views in parentView while being constructed, so that view
     * must already be inflated when this class is created.
     */
    val tabs: Tabs = Tabs(this)
    val add: Add = Add(this)
    val actionBar: Actionbar = Actionbar(this)

    val filterSortViews: FilterSortViews = FilterSortViews(this)
    val searchBox: SearchBox = SearchBox(this)
    val userIcon: UserIcon = UserIcon(this)
}
