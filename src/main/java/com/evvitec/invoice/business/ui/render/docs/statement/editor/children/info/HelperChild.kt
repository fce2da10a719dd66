/*
 * Base for the statement info helpers; props is copied from the parent when each helper is
 * constructed.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.info

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ChildStmtInfoSupportAction) : SupportChildActivityHelper<ChildStmtInfoSupportAction>(parent) {
    val props = getP().props
}
