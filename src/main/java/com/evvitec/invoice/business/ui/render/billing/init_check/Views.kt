package com.evvitec.invoice.business.ui.render.billing.init_check

/**
 * Both methods are empty; populateViews still runs before every navigation away.
 */
class Views(parent: ActivitySupportActions) : HelperChild(parent) {

    fun initViews() {
        // nothing to do
    }

    fun populateViews() {
        // nothing to do
    }
}
