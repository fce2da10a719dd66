/*
 * Runs each phase across the action bar, tab and add-button helpers: initViews wires listeners and
 * settings, and populateViews loads content.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

class Views(parent: POSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.actionbarViews.initToolViews()
        p.tabViews.initTabViews()
        p.addView.initAddView()
    }

    fun populateViews() {
        p.actionbarViews.populateToolViews()
        p.tabViews.populateTabViews()
        p.addView.populateAddView()
    }
}
