/*
 * Forwards the init, populate and multi-selection refresh calls to the toolbar, tab and add-button
 * helpers.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

class Views(parent: StatementListActivitySupportAction): HelperChild(parent){

    fun initViews(){
        p.actionbarViews.initToolViews()
        p.tabViews.initTabViews()
        p.addView.initAddView()
    }

    fun populateViews(){
        p.actionbarViews.populateToolViews()
        p.tabViews.populateTabViews()
        p.addView.populateAddView()
    }

    fun partialRefreshMultiSelection(){
        p.actionbarViews.populateToolViews()
        p.addView.populateAddView()
        // Skips populateTabViews, so the adapter stays untouched and only the tab strip and
        // swiping change.
        p.tabViews.toggleTabsOnly()
    }

}
