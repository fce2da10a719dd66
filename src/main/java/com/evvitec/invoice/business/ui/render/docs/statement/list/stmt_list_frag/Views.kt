/*
 * Groups the list screen's view work into one set of entry points. Init and full populate go to
 * both the list view and the multi-select view, while partial refresh touches only the list view.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_frag

class Views(parent: StatementListSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.listView.initViews()
        p.multiselectView.initMultiSelectViews()
    }

    fun populateViews() {
        p.listView.populateViews()
        p.multiselectView.populateMultiSelectViews()
    }

    fun partialRefresh() {
        p.listView.partialRefresh()
    }

}
