/*
 * Forwards the fragment's init, populate and partial-refresh calls unchanged to the shared
 * p.listView.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.pur

class Views(parent: PurListSupportAction) : HelperChild(parent) {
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
