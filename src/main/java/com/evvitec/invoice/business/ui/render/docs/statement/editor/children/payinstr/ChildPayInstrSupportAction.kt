/*
 * Builds the shared state for the payment-instructions activity. It resolves the current user,
 * creates the statement actions and the controller, and loads the props from the child statement
 * parameter. It then creates the Views and PayInfo helpers that bind those props to the screen.
 * The helpers receive this object and read its fields, so everything they use is assigned before
 * them.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payinstr

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.payinstr.ChildPayInstrController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPayInstrProps
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildPayInstrActivity

class ChildPayInstrSupportAction(activity: ChildPayInstrActivity) :
    SupportParentActivityHelper<ChildPayInstrActivity>(activity) {
    val user: User
    val statementActions: StatementActions
    val controller: ChildPayInstrController
    val props: ChildPayInstrProps

    val views: Views
    val payInfo: PayInfo

    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        statementActions = StatementActions(activity, user)

        controller = ChildPayInstrController(activity, user)
        // This must come before the helpers below, because HelperChild reads p.props in its own
        // init.
        props = controller.getProps(StatementChildParamUtil.getChildStmtParam(activity, user))

        views = Views(this)
        payInfo = PayInfo(this)

    }
}
