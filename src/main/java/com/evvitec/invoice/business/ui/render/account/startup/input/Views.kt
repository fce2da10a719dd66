/*
 * Sets up and then redraws the wizard by calling the five section helpers in a fixed order: index,
 * address, currency, logo, signature.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

class Views(parent: AccountInitSupportActions) : HelperChild(parent) {

    fun initViews() {

        p.index.initIndexViews()
        p.address.initAddressViews()
        p.currency.initCurrencyViews()
        p.logo.initLogoViews()
        p.signature.initSignatureViews()
    }

    fun populateViews() {

        p.index.populateIndexViews()
        p.address.populateAddressViews()
        p.currency.populateCurrencyViews()
        p.logo.populateLogoViews()
        p.signature.populateSignatureViews()
    }

}
