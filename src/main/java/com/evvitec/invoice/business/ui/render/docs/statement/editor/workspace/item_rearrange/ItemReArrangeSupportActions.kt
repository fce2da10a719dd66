/*
 * Builds the shared state for the item rearrange fragment: the current user, the controller, the
 * DAO and the props loaded by the controller, followed by the view helpers. Kotlin runs property
 * initializers top to bottom, so user and props exist before any helper is constructed.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.item_rearrange

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.docs.stmt.editor.workspace.item_rearrange.ItemRearrangeController
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.editor.ItemRearrangeProps
import com.evvitec.invoice.business.ui.fragments.statement.workplace.ItemRearrangeFragment

class ItemReArrangeSupportActions(fragment: ItemRearrangeFragment) : SupportParentFragmentHelper<ItemRearrangeFragment>(fragment) {
    val user: User = UserUtil.getCurrentUserThrowable(fr.solidContext)
    val controller: ItemRearrangeController = ItemRearrangeController(fr.solidContext, user)
    val commonDAO: CommonDAO = CommonDAO(fr.solidContext, user)
    val props: ItemRearrangeProps = controller.getProps(fr)
    val views: Views = Views(this)
    /**
     * ListView, FooterView and HeaderView read p.user, p.props and the fragment's views while they
     * are constructed, so they must stay below props.
     */
    val listView: ListView = ListView(this)
    val footerView: FooterView = FooterView(this)
    val headerView: HeaderView = HeaderView(this)
}
