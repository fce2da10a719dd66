/*
 * Common base binding each workspace tool to a StatementActions parent through SimpleHelper.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: StatementActions) : SimpleHelper<StatementActions>(parent)
