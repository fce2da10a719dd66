/*
 * Builds the terms-and-notes view state for a statement from a ChildStmtParam, and creates the
 * Mapping and Persist helpers that get this controller as their parent.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.term_note

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTermNoteProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ChildTermNoteController(context: Context, user: User): SimpleHelperParent(context) {

    val statementActions = StatementActions(context, user)
    val mapping = Mapping(this)
    val persist = Persist(this)

    fun getProps(param: ChildStmtParam): ChildTermNoteProps {
        val stmt = param.stmt
        val stmtType = param.stmtType
        val stmtId = param.stmtId
        // Terms and notes go through StringUtil.trim before display, and Persist trims them again
        // before saving, so reads and writes use the same helper.
        val terms = StringUtil.trim(stmt.terms)
        val notes = StringUtil.trim(stmt.notes)

        return ChildTermNoteProps(stmt, stmtId, stmtType, terms, notes)
    }

}
