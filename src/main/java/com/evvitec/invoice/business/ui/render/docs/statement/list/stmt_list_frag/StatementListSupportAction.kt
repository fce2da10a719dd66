/*
 * Holds the current user, the list data action and the four child helpers, which are created in
 * declaration order and share this object as their parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_frag

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.ui.fragments.statement.StatementListFragment

class StatementListSupportAction(fragment: StatementListFragment)
  : SupportParentFragmentHelper<StatementListFragment>(fragment) {

  val user = UserUtil.getCurrentUserThrowable(activity)
  val statementListAction = StatementListAction(activity, user)


  val views = Views(this)
  /**
   * ListView's init looks up views and params immediately, so they must be ready when this parent
   * is built.
   */
  val listView = ListView(this)
  val multiselectView = MultiselectView(this)
  val tools = Tools(this)

  fun params() = fr.params
  /**
   * The !! throws if the fragment's props are still null.
   */
  fun props() = fr.props!!
}
