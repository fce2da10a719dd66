/*
 * Holds what the options tab helpers share: the current user, a CommonDAO built for the activity
 * and that user, and the four helper objects. user must be set before commonDAO, which uses it.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.options

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.ui.fragments.home.OptionsMainTabFragment

class FrExploreSupportAction(fragment: OptionsMainTabFragment) : SupportParentFragmentHelper<OptionsMainTabFragment>(fragment) {
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val commonDAO: CommonDAO = CommonDAO(activity, user)
    /**
     * Views reaches topBar, docs and settings through this object, and all of them exist once
     * construction ends.
     */
    val views: Views = Views(this)
    val topBar: TopBar = TopBar(this)
    val docs: Docs = Docs(this)
    val settings: Settings = Settings(this)

}
