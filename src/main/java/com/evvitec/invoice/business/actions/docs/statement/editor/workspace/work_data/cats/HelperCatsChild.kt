/*
 * Common base for the cats helpers, typing their parent as CatsActions.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperCatsChild(parent: CatsActions) : SimpleHelper<CatsActions>(parent)
