/*
 * Forwards the email-share screen's view setup and refresh calls to its ListViews helper.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.render

class Views(parent: ShareEmailIntentFrSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.listViews.initListViews()
    }

    fun populateViews() {
        p.listViews.populateListViews()
    }
}
