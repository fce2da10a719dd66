/*
 * Forwards setup, the first load and partial refreshes to the parent's ListView.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.est

class Views(parent: EstimateListSupportAction) : HelperChild(parent) {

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
