package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

class Views(parent: PurSupportAction): HelperChild(parent) {

    //Setup and build base views
    fun initViews() {
        // Toolbar init also wires the search box and filter/sort views.
        p.actionbarViews.initToolViews()
        p.tabViews.initTabViews()
        p.addView.initAddView()
    }

    //Update all base views, Data bindings
    fun populateViews() {
        p.actionbarViews.populateToolViews()
        // Creates the pager adapter and attaches the tab titles.
        p.tabViews.populateTabViews()
        p.addView.populateAddView()
    }

}
