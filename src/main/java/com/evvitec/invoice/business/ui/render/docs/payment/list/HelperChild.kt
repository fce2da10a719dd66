/*
 * Base for payment-list helpers, giving them typed parent access and a shortcut to the parent's
 * statement parameters.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam

open class HelperChild(parent: PaymentsSupportActions) : SupportChildActivityHelper<PaymentsSupportActions>(parent) {
    /**
     * Read when the helper is constructed, so parent.props must already be set by then.
     */
    public val props: ChildStmtParam = p.props
}
