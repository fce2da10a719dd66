/*
 * Delegates view setup and refresh to p.ship: initViews fills the fields and attaches the
 * listeners, and populateViews only refreshes the date label.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.shipping

class Views(parent: ChildShipSupportAction) : HelperChild(parent) {

    //-------------------------------------------------------

    fun initViews() {
        p.ship.initShipViews()
    }

    //-------------------------------------------------------

    fun populateViews() {
        p.ship.populateShipViews()
    }

    //-------------------------------------------------------
}
