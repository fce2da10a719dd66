/*
 * Passes setup and refresh on to the tool and list helpers: initViews attaches the listeners, and
 * populateViews redraws both.
 */
package com.evvitec.invoice.business.ui.render.trash_can.support

class Views(parent: TrashCanListSupportAction): HelperChild(parent) {

    public fun initViews(){
        p.toolViews.initSearchViews()
        p.listViews.initListViews()
    }

    public fun populateViews(){
        p.toolViews.populateToolViews()
        p.listViews.populateListViews()
    }

}
