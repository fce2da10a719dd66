/*
 * Common base that ties each receipt-share helper to its ReceiptShareActions parent through
 * SimpleHelper.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.share;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperChild extends SimpleHelper<ReceiptShareActions> {
    public HelperChild(ReceiptShareActions parent) {
        super(parent);
    }
}
