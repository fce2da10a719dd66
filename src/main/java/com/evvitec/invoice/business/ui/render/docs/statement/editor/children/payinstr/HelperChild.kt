/*
 * Base for the payment-instruction helpers; it keeps the parent's props object from construction,
 * so each subclass edits the same instance.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payinstr

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPayInstrProps

open class HelperChild(parent: ChildPayInstrSupportAction)
    : SupportChildActivityHelper<ChildPayInstrSupportAction>(parent) {
    val props: ChildPayInstrProps

    init {
        this.props = p.props
    }
}
