/*
 * Passes init and populate calls to the three receipt-template helpers. populateViews is the
 * redraw that the grid tap, Cancel and canExitActivity call after they change props.
 */
package com.evvitec.invoice.business.ui.render.prefs.receipt_template

class Views(parent: ChooseReceiptTemplateSupportActions) : HelperChild(parent) {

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

    // Closes an open preview first instead of leaving the activity
    fun canExitActivity(): Boolean {
        if (p.props.showPreview) {
            p.props.showPreview = false
            populateViews()
            return false
        }
        return true
    }

}
