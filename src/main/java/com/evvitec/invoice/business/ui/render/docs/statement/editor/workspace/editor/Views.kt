/*
 * Forwards init and populate calls to the dashboard card, category header, category footer and
 * items views in that fixed order. Populating first forces a workspace data refresh, so every view
 * renders from reloaded data.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

class Views(parent: EditorSupportAction) : HelperChild(parent) {
    fun initViews() {
        parent.dashCardView.initViews()
        parent.catHeaderView.initViews()
        parent.catFooterView.initViews()
        parent.itemsView.initViews()
    }

    fun populateViews() {
        p.forceRefreshWorkspaceData()
        parent.dashCardView.populateViews()
        parent.catHeaderView.populateViews()
        parent.catFooterView.populateViews()
        parent.itemsView.populateViews()
    }
}
