/*
 * Base type for the receipt-share helpers, fixing SimpleHelper's parent type to
 * ReceiptShareActions.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.share;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperChild extends SimpleHelper<ReceiptShareActions> {
    public HelperChild(ReceiptShareActions parent) {
        super(parent);
    }
}
