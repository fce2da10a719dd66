package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

/**
 * This class should be
 * () abstract since it should be used as a child of helpers
 * () non-abstract since some methods already implemented just defining methods as open will also do
 *      this
 */
open class HelperChild(parent: WorkspaceDataActions) : SimpleHelper<WorkspaceDataActions>(parent)
