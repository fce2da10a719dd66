/*
 * Groups the panel, list and progress views so they are set up once and redrawn together after any
 * change to a payment.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

class Views(parent: PaymentsSupportActions) : HelperChild(parent) {

    fun initViews() {
        parent.panelView.initPanelViews()
        parent.listView.initListViews()
        parent.progressView.initProgressViews()
    }

    fun populateViews() {
        parent.panelView.populatePanelViews()
        parent.listView.populateListViews()
        parent.progressView.populateProgressViews()
    }

}
