/*
 * Holds the shared state for the PO list screen: the current user, a StatementListAction built for
 * that user, and the Views and ListView helpers. The helpers read the query params and props back
 * through this class. Properties initialise in declaration order, so the user and action exist
 * before either helper is built.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.po

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.list.POListFragment

class PoListSupportAction(fragment: POListFragment) : SupportParentFragmentHelper<POListFragment>(fragment) {
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val statementListAction = StatementListAction(activity, user)
    val views = Views(this)
    val listView = ListView(this)

    fun params(): FilterQryParams {
        return fr.params
    }

    fun props(): StatementListProps {
        // Throws if the fragment's props are still null.
        return fr.props!!
    }
}
