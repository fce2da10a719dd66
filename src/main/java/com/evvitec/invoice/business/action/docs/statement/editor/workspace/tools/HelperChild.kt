/*
 * Base class for the statement tools; each tool is built around one StatementActions parent.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: StatementActions) : SimpleHelper<StatementActions>(parent) {

}
