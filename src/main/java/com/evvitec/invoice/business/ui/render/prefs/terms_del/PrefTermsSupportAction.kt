/*
 * Builds and holds the shared state for the term-preference screen: the current user, the
 * statement actions, the controller and the props it returns, plus the Views and TermInfo helpers.
 * Kotlin runs these initializers top to bottom.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms_del

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.controller.prefs.terms.termsdel.PrefTermController
import com.evvitec.invoice.business.ui.activities.pref.PrefTermsActivity

class PrefTermsSupportAction(activity: PrefTermsActivity):
        SupportParentActivityHelper<PrefTermsActivity>(activity) {

    val user = UserUtil.getCurrentUserThrowable(activity)
    val statementActions = StatementActions(activity, user)

    val controller = PrefTermController(activity, user)
    val props = controller.getProps()

    /**
     * The helpers are created after controller and props because HelperChild reads props through p
     * while it is being constructed.
     */
    val views = Views(this)
    val info = TermInfo(this)

}
