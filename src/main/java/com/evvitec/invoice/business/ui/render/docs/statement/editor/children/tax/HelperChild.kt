/*
 * Base for the tax child helpers; props is the parent's state, so every child edits the same
 * object.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.tax

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ChildTaxSupportAction) :
    SupportChildActivityHelper<ChildTaxSupportAction>(parent) {
    val props = p.props
}
