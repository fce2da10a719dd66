/*
 * Pairs one-time wiring (initViews) with filling from props (populateViews), running the top bar
 * first in each.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_edit

class Views(parent: SkEditSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.topBar.initTopBarViews()
        p.content.initContentViews()
    }

    fun populateViews() {
        p.topBar.populateTopBarViews()
        p.content.populateContentViews()
    }
}
