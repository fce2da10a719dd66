/*
 * Builds the user, statement actions, controller and props that the terms and notes screen uses,
 * then creates its view helpers. Kotlin runs property initializers in declaration order. That
 * order matters here: the helpers read the parent's props in their constructors, so props must be
 * assigned before Views and TermInfo are created.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.term_note

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.term_note.ChildTermNoteController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTermNoteProps
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildTermsNotesActivity

class ChildTermSupportAction(activity: ChildTermsNotesActivity) : SupportParentActivityHelper<ChildTermsNotesActivity>(activity)  {

    /**
     * Declared first because the next three initializers need it.
     */
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val statementActions = StatementActions(activity, user)
    val controller = ChildTermNoteController(activity, user)
    val props: ChildTermNoteProps = controller.getProps(StatementChildParamUtil.getChildStmtParam(activity, user))
    /**
     * Must stay below props, because HelperChild copies p.props during construction.
     */
    val views = Views(this)
    val info = TermInfo(this)

}
