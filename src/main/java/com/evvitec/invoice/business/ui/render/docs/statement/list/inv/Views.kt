/*
 * Passes the screen's init, populate and partial-refresh calls straight to the parent's ListView.
 * initViews must run first.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.inv

class Views(parent: InvoiceListSupportAction): HelperChild(parent) {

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
