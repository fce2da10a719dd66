/*
 * Forwards the term editor's init and populate steps to p.editorView.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.edit

class Views(parent: TermEditSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.editorView.initEditorViews()
    }

    fun populateViews() {
        p.editorView.populateEditorViews()
    }
}
