/*
 * Entry points the activity calls; each one hands the work on to ListViews and SearchBox.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.choose

class Views(parent: ChooseItemListSupportAction) : HelperChild(parent) {

    fun initViews() {
        getP().listViews.initViews()
        getP().searchBox.initSearchViews()
    }

    fun populateViews() {
        getP().listViews.populateViews()
        getP().searchBox.populateSearchViews()
    }

    /**
     * Reloads page 1 through populateViews, not through ListViews.partialRefresh.
     */
    fun partialRefresh() {
        getP().listViews.populateViews()
    }
}
