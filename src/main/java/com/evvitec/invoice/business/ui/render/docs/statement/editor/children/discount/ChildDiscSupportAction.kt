/*
 * Gathers the state for the discount editor screen: the current user, statement actions, a
 * controller, and the props the controller builds from the child statement parameter. The Views,
 * Content and Modes helpers then share and edit that one props object.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.discount

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.discount.ChildDiscountController
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildDiscountActivity

class ChildDiscSupportAction(activity: ChildDiscountActivity): SupportParentActivityHelper<ChildDiscountActivity>(activity) {
    val user = UserUtil.getCurrentUserThrowable(activity)
    val statementActions = StatementActions(activity, user)
    val controller = ChildDiscountController(activity, user)
    val props = controller.getProps(StatementChildParamUtil.getChildStmtParam(activity,user))

    /**
     * Helpers are declared after props because each helper reads props from its parent while it is
     * being constructed.
     */
    val views = Views(this)
    val content = Content(this)
    val mode = Modes(this)
}
