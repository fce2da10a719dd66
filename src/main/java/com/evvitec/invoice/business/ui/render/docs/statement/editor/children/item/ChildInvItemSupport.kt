/*
 * Builds the shared state for the invoice item editor activity: the current user, data helpers,
 * the item props and one helper per screen section. All of these are created as properties during
 * construction, in declaration order. The user comes first because the DAO, actions and controller
 * each take it. Props is built before the section helpers that receive this support object.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.inv_item.ChildInvItemController
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildItemProps
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildEditInvItemActivity

class ChildInvItemSupport constructor(activity: ChildEditInvItemActivity) :
    SupportParentActivityHelper<ChildEditInvItemActivity>(activity) {


    val user: User = UserUtil.getCurrentUserThrowable(activity)

    val commonDAO = CommonDAO(activity, user)
    val statementAction = StatementActions(activity, user)
    val controller = ChildInvItemController(activity, user)
    val richAlertDialog = RichAlertDialog(activity)

    val props = initProps(StatementChildParamUtil.getChildStmtParam(activity, user))

    val views = Views(this)
    val product = Product(this)
    val tax = Tax(this)
    val discount = Discount(this)
    val displayBar = DisplayBar(this)
    val tools = Tools(this)
    val customFields = CustomFields(this)
    val menuBar = MenuBar(this)


    private fun initProps(params: ChildStmtParam): ChildItemProps {
        // The item id is read from the "invoice_item_id" extra. It is null when that extra is
        // absent, and is passed unchanged to controller.getProps.
        val invItemID = activity.intent.getStringExtra("invoice_item_id")
        // The loaded statement is cast to Invoice, so any other runtime type throws
        // ClassCastException during construction.
        val invoice = statementAction.initialize.getInvoiceSafe(params.stmtId, params.stmtType) as Invoice
        return controller.getProps(invoice, invItemID)
    }


}
