/*
 * Runs each lifecycle step across the mode, global and per-item helpers reached through p, always
 * in that order: init, populate, then validate.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.tax

class Views(parent: ChildTaxSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.modes.initModeViews()
        p.global.initGlobalViews()
        p.perItem.initPerItemViews()
    }

    fun populateViews() {
        p.modes.populateModeViews()
        p.global.populateGlobalViews()
        p.perItem.populatePerItemViews()
    }

    /**
     * Returns false at the first failing check, so per-item views are validated only when global
     * views pass.
     */
    fun validateViews(): Boolean {
        if (!p.global.validateGlobeViews()) return false
        return if (!p.perItem.validatePerItemViews()) false else true
    }
}
