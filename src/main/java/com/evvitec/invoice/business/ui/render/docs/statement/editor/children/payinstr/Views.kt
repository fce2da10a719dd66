/*
 * Forwards view setup and view filling to the parent's PayInfo helper.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payinstr

class Views(parent: ChildPayInstrSupportAction) : HelperChild(parent) {
    fun initViews() {
        p.payInfo.initPayInfoViews()
    }

    fun populateViews() {
        p.payInfo.populatePayInfoViews()
    }
}
