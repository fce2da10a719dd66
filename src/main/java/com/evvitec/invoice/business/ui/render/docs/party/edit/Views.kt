/*
 * Calls the contact, address and shipping helpers in that order to set up and fill the views, and
 * treats the screen as valid only when the contact helper reports no errors.
 */
package com.evvitec.invoice.business.ui.render.docs.party.edit

class Views (parent: EditPartySupportAction) : HelperChild(parent) {

    fun initViews() {
        p.contact.initContactViews()
        p.address.initAddressViews()
        p.shipping.initShippingViews()
    }

    fun populateViews() {
        p.contact.populateContactViews()
        p.address.populateAddressViews()
        p.shipping.populateShippingViews()
    }

    fun isValidViews() : Boolean {
        return !p.contact.isErrorsExist()
    }

}
