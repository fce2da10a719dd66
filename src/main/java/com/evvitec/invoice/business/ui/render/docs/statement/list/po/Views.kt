/*
 * Forwards init, populate and partial-refresh calls unchanged to the list view.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.po

class Views(parent: PoListSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.listView.initViews()
    }

    fun populateViews() {
        p.listView.populateViews()
    }

    fun partialRefresh() {
        p.listView.partialRefresh()
    }

}
