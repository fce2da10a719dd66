/*
 * Starts the workspace views by setting up the container, then the tab strip, and refreshes the
 * tabs on `populateViews`.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

class Views(parent: WorkspaceSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.container.initContainer()
        p.tabViews.initTabViews()
    }
    fun populateViews() {
        p.tabViews.populateTabViews()
    }

}
