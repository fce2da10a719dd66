/*
 * Forwards screen set-up and refresh calls to the tab helper held by the parent.
 */
package com.evvitec.invoice.business.ui.render.docs.party.main

class Views(parent: PartySupportAction): HelperChild(parent) {


    fun initViews() {
        p.tabs.initTabViews()
    }

    fun populateViews() {
        p.tabs.populateTabViews()
    }


}
