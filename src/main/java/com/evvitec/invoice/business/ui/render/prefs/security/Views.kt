/*
 * Entry points for the security screen, which delegate init and populate to RowViews.
 */
package com.evvitec.invoice.business.ui.render.prefs.security

class Views(parent: PrefSecuritySupportActions) : HelperChild(parent) {

    fun initViews() {
        p.rowViews.initRowViews()
    }

    fun populateViews() {
        p.rowViews.populateRowViews()
    }


}
