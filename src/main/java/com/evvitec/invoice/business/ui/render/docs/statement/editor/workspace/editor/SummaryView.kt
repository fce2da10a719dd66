/*
 * Declares an editor helper child that has no members of its own.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

class SummaryView(parent: EditorSupportAction) : HelperChild(parent)
