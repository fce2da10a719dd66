/*
 * Reads the invoice's stored shipping amount as a BigDecimal; AggregateCalc adds it after tax, so
 * shipping is never part of the taxed amount.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;

public class ShippingCalc extends HelperChild {

    public ShippingCalc(InvoiceCalculator parent) {
        super(parent);
    }


    public BigDecimal getInvoiceShippingAmt(Invoice invoice) {
        return BigUtils.getBigDecimalNo2(invoice.getShippingAmt());
    }

}
