/*
 * Sets up the search box, then the list, once through initViews, and fills them through
 * populateViews.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

class Views(parent: ChoosePartySupportAction) :
  HelperChild(parent) {

  fun initViews() {
    p.searchBox.initSearchViews()
    p.listView.initListView()
  }

  fun populateViews() {
    p.searchBox.populateSearchViews()
    p.listView.populateListView()
  }

}
