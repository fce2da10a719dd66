/*
 * Holds what the invoice list helpers share: the current user, a StatementListAction built for
 * that user, and getters for the fragment's filter params and props. The helpers reach this state
 * through their parent, and the list refresh reads params and props fresh on every query.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.inv

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.list.InvoiceListFragment

class InvoiceListSupportAction(fragment: InvoiceListFragment): SupportParentFragmentHelper<InvoiceListFragment>(fragment) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)

    val statementListAction = StatementListAction(activity, user)

    fun params(): FilterQryParams = fr.params
    /**
     * The not-null assertion throws if the fragment's props are still null when called.
     */
    fun props(): StatementListProps = fr.props!!

    val views = Views(this)

    /**
     * ListView looks up the RecyclerView from the fragment's parentView in its constructor, so
     * that view must already exist when this object is built.
     */
    val listView = ListView(this)
}
