/*
 * Delegates view setup and refresh to the form views reached through p: initViews runs
 * initFormViews and populateViews runs populateFormViews, with no work of its own.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payment

class Views(parent: PaymentEditSupportActions) : HelperChild(parent) {

    //-------------------------------------------------------

    fun initViews() {
        p.formViews.initFormViews()
    }

    //-------------------------------------------------------

    fun populateViews() {
        p.formViews.populateFormViews()
    }

    //-------------------------------------------------------
}
