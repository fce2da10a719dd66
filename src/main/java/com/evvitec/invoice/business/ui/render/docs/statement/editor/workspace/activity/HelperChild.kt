/*
 * Base for the workspace helpers. It copies the parent's props once, at construction, so the
 * parent must assign props before creating any helper.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.stmt.StatementEditorProps

open class HelperChild(parent: WorkspaceSupportActions) : SupportChildActivityHelper<WorkspaceSupportActions>(parent) {

    val props: StatementEditorProps = p.props

}
