/*
 * Fronts ListViews and SearchBox; the list is set up before the search box, whose text changes
 * reload the list.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.list

class Views(parent: BucketListSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.listViews.initViews()
        p.searchBox.initSearchViews()
    }

    fun populateViews() {
        p.listViews.populateViews()
        p.searchBox.populateSearchViews()
    }

    fun partialRefresh() {
        p.listViews.partialRefresh()
    }
}
