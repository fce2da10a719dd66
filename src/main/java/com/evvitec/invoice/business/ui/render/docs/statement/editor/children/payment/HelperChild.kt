/*
 * Base type for the payment editor helpers, tying each one to PaymentEditSupportActions.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payment

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: PaymentEditSupportActions)
    : SupportChildFragmentHelper<PaymentEditSupportActions>(parent)
