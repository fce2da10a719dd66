/*
 * Holds what the purchase-list helpers share: the current user, a StatementListAction bound to
 * that user, and accessors for the fragment's filter params and props. Properties initialize in
 * declaration order, so user and statementListAction exist before Views and ListView are
 * constructed.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.pur

import android.content.Context

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.list.PurListFragment

class PurListSupportAction(fragment: PurListFragment) : SupportParentFragmentHelper<PurListFragment>(fragment) {

    val user: User = UserUtil.getCurrentUserThrowable(activity as Context)
    val statementListAction: StatementListAction = StatementListAction(activity as Context, user)
    fun params(): FilterQryParams {
        return fr.params
    }

    fun props(): StatementListProps {
        // Asserts non-null, so the fragment's props must be set before any helper calls this.
        return fr.props!!
    }

    val views: Views = Views(this)
    val listView: ListView = ListView(this)
}
