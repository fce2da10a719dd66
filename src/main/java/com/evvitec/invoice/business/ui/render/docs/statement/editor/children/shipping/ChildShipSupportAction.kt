/*
 * Builds the shared state for the shipping child editor screen: the current user, statement
 * actions, a controller, and the props that the controller loads for the child statement
 * parameter. The helper objects are created after this state and receive this instance, so they
 * reach the same user, controller and props through it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.shipping

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.shipping.ChildShipController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildShipProps
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildShippingActivity

class ChildShipSupportAction(
    activity: ChildShippingActivity
) : SupportParentActivityHelper<ChildShippingActivity>(activity)  {


    /**
     * This runs before the two constructors below because both take this user, and Kotlin runs
     * property initializers in declaration order.
     */
    val user: User = UserUtil.getCurrentUserThrowable(activity)


    val statementActions: StatementActions = StatementActions(activity, user)
    val controller: ChildShipController = ChildShipController(activity, user)
    val props: ChildShipProps = controller.getProps(
        StatementChildParamUtil.getChildStmtParam(activity, user))

    //----------------------------------------------------------

    val views: Views = Views(this)
    /**
     * Views and Ship are declared after props because HelperChild copies p.props when it is
     * constructed. If they were moved above props, they would read a property that is not yet
     * initialized.
     */
    val ship: Ship = Ship(this)


    //----------------------------------------------------------


}
