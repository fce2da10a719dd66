/*
 * Gathers the state for the statement info screen: the current user, a controller, and the props
 * it builds from the child statement parameter. The Views, Info and Additional helpers that follow
 * share those props.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.info

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.info.ChildStmtInfoController
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildStmtInfoActivity

class ChildStmtInfoSupportAction(activity: ChildStmtInfoActivity): SupportParentActivityHelper<ChildStmtInfoActivity>(activity) {
    val user = UserUtil.getCurrentUserThrowable(activity)

    val controller = ChildStmtInfoController(activity, user)
    val props = controller.getProps(StatementChildParamUtil.getChildStmtParam(activity,user))

    /**
     * Helpers come after props because each one reads props while it is being constructed.
     */
    val views = Views(this)
    val info = Info(this)
    val additional = Additional(this)
}
