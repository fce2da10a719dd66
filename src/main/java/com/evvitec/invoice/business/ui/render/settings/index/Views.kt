/*
 * Forwards the screen's init and populate calls to the sibling Rows helper through the shared
 * parent.
 */
package com.evvitec.invoice.business.ui.render.settings.index

class Views(parent: SettingsIndexSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.rows.initRowsViews()
    }

    fun populateViews() {
        p.rows.populateRowsViews()
    }

}
