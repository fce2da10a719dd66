/*
 * Forwards this screen's setup and refresh calls to the list-view helper reached through p.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.terms_list

class Views(parent: TermsListSupportActions): HelperChild(parent) {

    fun initViews() {
        p.listView.initListView()
    }

    fun populateViews() {
        p.listView.populateListView()
    }

}
