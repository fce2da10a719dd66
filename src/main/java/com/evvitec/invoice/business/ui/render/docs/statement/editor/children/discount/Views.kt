/*
 * Runs setup and populate across the Content and Modes helpers, with Content going first in each
 * case.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.discount

class Views(parent: ChildDiscSupportAction): HelperChild(parent) {

    fun initViews() {
        getP().content.initContentViews()
        getP().mode.initModeViews()
    }


    fun populateViews() {
        getP().content.populateContentViews()
        getP().mode.populateModeViews()
    }
}
