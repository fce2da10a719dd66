/*
 * Runs the tax screen's init, populate and validate steps across p.modes, p.global and p.perItem,
 * in that order.
 */
package com.evvitec.invoice.business.ui.render.prefs.tax

class Views(parent: PrefTaxSupportAction) : HelperChild(parent) {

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
     * Validation stops at the first failure, so per-item views are not checked when global fails,
     * and modes are never validated here.
     */
    fun validateViews(): Boolean {
        if (!p.global.validateGlobeViews())
            return false

        if (!p.perItem.validatePerItemViews())
            return false

        return true
    }
}
