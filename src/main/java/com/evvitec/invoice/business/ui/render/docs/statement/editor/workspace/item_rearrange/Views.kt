/*
 * Forwards init and populate to the list, footer and header helpers in that order. ListView
 * repopulates through here after an insert, so all three refresh together.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.item_rearrange

class Views(parent: ItemReArrangeSupportActions) : HelperChild(parent) {
    fun initViews() {
        p.listView.initViews()
        p.footerView.initFooterViews()
        p.headerView.initHeaderViews()
    }

    fun populateViews() {
        p.listView.populateViews()
        p.footerView.populateFooterViews()
        p.headerView.populateHeaderViews()
    }
}
