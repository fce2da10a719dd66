/*
 * Forwards init and populate calls to the loading, warning and error views, in that order, so one
 * call sets up or refreshes all three from the current props.
 */
package com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in

class Views(parent: GoogleSignInSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.loadingView.initLoadingViews()
        p.warningView.initWarningViews()
        p.errorView.initErrorViews()
    }

    fun populateViews() {
        p.loadingView.populateLoadingViews()
        p.warningView.populateWarningViews()
        p.errorView.populateErrorViews()
    }
}
