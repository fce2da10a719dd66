/*
 * Common base that ties each workspace data helper to its shared WorkspaceDataActions parent.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: WorkspaceDataActions) :
    SimpleHelper<WorkspaceDataActions>(parent)
