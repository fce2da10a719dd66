/*
 * Runs the setup and the refresh of TopBar, Docs and Settings in that order through their shared
 * parent. initViews must run before populateViews.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.options

class Views(parent: FrExploreSupportAction) : HelperChild(parent) {


    fun initViews() {
        p.topBar.initTopBarViews()
        p.docs.initDocsViews()
        p.settings.initSettingsViews()
    }

    fun populateViews() {
        p.topBar.populateTopBarViews()
        p.docs.populateDocsViews()
        p.settings.populateSettingsViews()
    }
}
