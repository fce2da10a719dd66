/*
 * Forwards the screen's init and populate steps to the payment-info helper.
 */
package com.evvitec.invoice.business.ui.render.prefs.payinstr

class Views(parent: PrefPayInstrSupportAction)
    : HelperChild(parent) {

    fun initViews() {
        p.payInfo.initPayInfoViews()
    }

    fun populateViews() {
        p.payInfo.populatePayInfoViews()
    }
}
