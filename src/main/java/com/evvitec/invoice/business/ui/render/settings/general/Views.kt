/*
 * Passes view setup and refresh straight through to the settings rows helper.
 */
package com.evvitec.invoice.business.ui.render.settings.general

class Views(parent: GeneralSettingsSupportActions): HelperChild(parent) {


    fun initViews() {
        p.rows.initRowsViews()
    }

    fun populateViews() {
        p.rows.populateRowsViews()
    }

}
