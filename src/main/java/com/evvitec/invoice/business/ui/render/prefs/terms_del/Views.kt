/*
 * Forwards this screen's setup and refresh calls to the TermInfo helper.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms_del

class Views(parent: PrefTermsSupportAction): HelperChild(parent) {
    fun initViews() {
        p.info.initTermInfoViews()
    }

    fun populateViews() {
        p.info.populateTermInfoViews()
    }
}
