/*
 * Runs the setup pass and then the refresh pass of the list, switch and amount-in-words helpers;
 * initViews goes before populateViews so the listeners exist before values are pushed.
 */
package com.evvitec.invoice.business.ui.render.prefs.pdf_settings

class Views(parent: PdfSettingsSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.listViews.initListItemViews()
        p.switchViews.initSwitchViews()
        p.amountWords.initAmountWordsViews()
    }

    fun populateViews() {
        p.listViews.populateListItemViews()
        p.switchViews.populateSwitchViews()
        p.amountWords.populateAmtWordViews()
    }
}
