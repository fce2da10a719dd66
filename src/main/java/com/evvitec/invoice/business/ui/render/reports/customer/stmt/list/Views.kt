/*
 * Forwards the screen's init and populate calls to the search helper first and then to the list
 * helper.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.list

class Views(parent: CustStmtListSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.searchViews.initSearchViews()
        p.listViews.initListViews()
    }

    fun populateViews() {
        p.searchViews.populateSearchViews()
        p.listViews.populateListViews()
    }
}
