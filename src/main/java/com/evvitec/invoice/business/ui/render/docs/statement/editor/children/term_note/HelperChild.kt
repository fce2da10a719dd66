/*
 * Base for the terms and notes helpers. It copies the parent's props once, at construction, so the
 * parent must have assigned props before creating any subclass.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.term_note

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTermNoteProps

open class HelperChild(parent: ChildTermSupportAction) :
    SupportChildActivityHelper<ChildTermSupportAction>(parent) {

    val props: ChildTermNoteProps = p.props

}
