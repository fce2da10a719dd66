/*
 * Passes setup and refresh calls on to the parent's tools, progress and pdfProcessor2 helpers,
 * always in that order, with one entry point for each phase.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

class Views(parent: ReceiptShareSupportActions) : HelperChild(parent) {

    fun initViews() {
        parent.tools.initToolsViews()
        parent.progress.initProgressViews()
        parent.pdfProcessor2.initViews()
    }

    fun populateViews() {
        parent.tools.populateToolsViews()
        parent.progress.populateProgressViews()
        parent.pdfProcessor2.populateViews()
    }
}
