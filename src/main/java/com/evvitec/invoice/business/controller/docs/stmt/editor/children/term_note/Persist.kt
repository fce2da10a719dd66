/*
 * Writes edited terms and notes back onto the statement and saves it as a regular invoice.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.term_note

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTermNoteProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: ChildTermNoteController): HelperChild(parent) {


    fun saveTermNotes(props: ChildTermNoteProps) {
        // Mutates the props' statement in place, so callers holding it see the trimmed values.
        val stmt = props.stmt
        stmt.notes = StringUtil.trim(props.notes)
        stmt.terms = StringUtil.trim(props.terms)

        p.statementActions.save.saveRegularInvoice(stmt)
    }
}
