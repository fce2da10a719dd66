/*
 * Reads the shipping amount stored on the invoice and returns it as a 2 dp BigDecimal; no amount
 * is worked out from the line items.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;

public class ShippingCalc extends HelperChild {

    public ShippingCalc(InvoiceCalculator invoiceCalculator) {
        super(invoiceCalculator);
    }

    public BigDecimal getInvoiceShippingAmt(Invoice invoice) {
        // Output 2 dp
        return BigUtils.getBigDecimalNo2(invoice.getShippingAmt());
    }

}
