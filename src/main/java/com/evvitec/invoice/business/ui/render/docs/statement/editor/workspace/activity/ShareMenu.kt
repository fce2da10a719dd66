/*
 * Opens the share sheet as a fragment with no container view, tagged "workspace_share". Each call
 * adds a new instance.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

import com.evvitec.invoice.business.ui.fragments.statement.workplace.WorkspaceShareFragment

class ShareMenu(parent: WorkspaceSupportActions) : HelperChild(parent) {

    fun openShareMenu() {
        val fragment = WorkspaceShareFragment.newInstance(props.statement)
        activity.supportFragmentManager.beginTransaction().add(fragment, "workspace_share")
            .commitAllowingStateLoss()
    }
}
