/*
 * Passes init and populate on to the TermInfo helper reached through p.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.term_note

class Views(parent: ChildTermSupportAction) : HelperChild(parent) {


    fun initViews() {
        p.info.initTermInfoViews()
    }

    fun populateViews() {
        p.info.populateTermInfoViews()
    }

}
