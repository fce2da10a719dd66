/*
 * Sets up and then fills the signature-preference screen's four sections by calling the parent's
 * from, client, supplier-design and agreement helpers in a fixed order.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.pref

class Views(parent: PrefSigSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.from.initFromViews()
        p.designClient.initClientSigViews()
        p.designSupplier.initSupplierDesignViews()
        p.agmt.initAgmtViews()
    }

    fun populateViews() {
        p.from.populateFromViews()
        p.designClient.populateClientSigViews()
        p.designSupplier.populateSupplierDesignViews()
        p.agmt.populateAgmtViews()
    }
}
