/*
 * initViews wires the list and overlay once, and populateViews refreshes both from the current
 * data.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

class Views(parent: AccountSwitcherSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.listView.initListView()
        p.progress.initProgressViews()
    }

    fun populateViews() {
        p.listView.populateListView()
        p.progress.populateProgressViews()
    }

}
