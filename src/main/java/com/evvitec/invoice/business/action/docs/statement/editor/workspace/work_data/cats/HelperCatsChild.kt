/*
 * Base class for the cats sub-helpers; it binds each one to its owning CatsActions as parent.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperCatsChild : SimpleHelper<CatsActions> {
    constructor(parent: CatsActions) : super(parent)
}
