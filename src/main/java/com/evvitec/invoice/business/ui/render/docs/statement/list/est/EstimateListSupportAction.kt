/*
 * Builds the shared state for the estimate list screen. It resolves the current user, creates a
 * StatementListAction for that user, and creates the Views and ListView helpers. Those helpers
 * read the filter params and props back through this object.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.est

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.list.EstimateListFragment

class EstimateListSupportAction(fragment: EstimateListFragment) : SupportParentFragmentHelper<EstimateListFragment>(fragment) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val statementListAction: StatementListAction = StatementListAction(activity, user)
    val views: Views = Views(this)
    /**
     * ListView looks up its RecyclerView while it is being constructed, so the fragment's view
     * must already be inflated when this object is created.
     */
    val listView: ListView = ListView(this)

    fun params(): FilterQryParams = fr.params

    /**
     * Throws NullPointerException if the props have not been set yet.
     */
    fun props(): StatementListProps = fr.props!!

}
