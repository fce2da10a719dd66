/*
 * Base for receipt share helpers, exposing the statement and partial payment copied from the
 * parent once, at construction.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

abstract class HelperChild(parent: ReceiptShareSupportActions)
    : SupportChildActivityHelper<ReceiptShareSupportActions>(parent) {
    val invoice = p.param.stmt
    val partialPayment = p.partialPayment
}
