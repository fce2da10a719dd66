/*
 * Common base for the term-and-note helpers, binding each one to its ChildTermNoteController
 * parent.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.term_note

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildTermNoteController): SimpleHelper<ChildTermNoteController>(parent) {
}
