/*
 * Offers an init pass and a populate pass, each calling the actionbar, rows and subscription
 * helpers in that order.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.accounts_tab

class Views(parent: FrAccountTabSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.actionbar.initActionbarViews()
        p.rows.initRowViews()
        p.subs.initSubsViews()
    }

    fun populateViews() {
        p.actionbar.populateActionbarViews()
        p.rows.populateRowViews()
        p.subs.populateSubsViews()
    }

}
