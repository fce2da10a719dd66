/*
 * Passes init and populate calls on to the three panel helpers and lets an open preview absorb a
 * back action.
 */
package com.evvitec.invoice.business.ui.render.prefs.invoice_template

class Views(parent: ChooseInvTemplateSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.ctrlView.initCrlViews()
        p.listView.initListView()
        p.preview.initPreviewViews()
    }

    fun populateViews() {
        p.ctrlView.populateCrlViews()
        p.listView.populateListView()
        p.preview.populatePreviewViews()
    }


    // An open preview is closed first instead of leaving the activity
    fun canExitActivity(): Boolean {
        if (p.props.showPreview) {
            p.props.showPreview = false


            // Repopulating shows the list again, and false tells the caller not to exit.
            populateViews()
            return false
        }
        return true
    }

}
