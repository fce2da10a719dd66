/*
 * Groups the info and additional sections so the screen can set up, fill and validate both with
 * one call each; validation checks only the info section.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.info

class Views(parent: ChildStmtInfoSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.info.initInfoViews()
        p.additional.initAdditionalViews()
    }

    fun populateViews() {
        p.info.populateInfoViews()
        p.additional.populateAdditionalViews()
    }

    fun validateViews(): Boolean {
        if (!p.info.isValidInfoViews())
            return false

        return true
    }

}
