/*
 * Runs setup, population and validation across the section helpers in a fixed order.
 */
package com.evvitec.invoice.business.ui.render.prefs.profile

class Views(parent: BusinessProfileSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.address.initAddressViews()
        p.contact.initContactViews()
        p.tax.initTaxViews()
        p.logo.initLogoViews()
    }

    fun populateViews() {
        p.address.populateAddressViews()
        p.contact.populateContactViews()
        p.tax.populateTaxViews()
        p.logo.populateLogoViews()
    }

    /**
     * Stops at the first failing section, so only one error shows at a time; tax and logo are
     * never validated.
     */
    fun validateViews(): Boolean {
        if (!p.address.validateView()) {
            return false
        }
        if (!p.contact.validateView()) {
            return false
        }
        return true
    }

}
