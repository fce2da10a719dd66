/*
 * Forwards menu setup and refresh to the row views and progress views, rows first.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

class Views(parent: StatementMenuSupportActions) : HelperChild(parent) {
    fun initViews() {
        p.rowViews.initRowViews()
        p.progressView.initProgressViews()

    }

    fun populateViews() {
        p.rowViews.populateRowViews()
        p.progressView.populateProgressViews()
    }
}
