/*
 * Passes the fragment's init, populate and refresh calls to the list and search helpers; initViews
 * must come before populateViews.
 */
package com.evvitec.invoice.business.ui.render.docs.party.fr_list

class Views(parent: PartyListFragSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.listView.initViews()
        p.searchBox.initSearchViews()
    }

    fun populateViews() {
        p.listView.populateViews()
        p.searchBox.populateSearchViews()
    }

    fun partialRefresh() {
        p.listView.partialRefresh()
    }
}
