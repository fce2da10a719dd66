/*
 * Computes a line's raw amount, unit cost times quantity, before any discount. SummaryCalc uses it
 * for line totals and DiscountCalc uses it as the base for percentage discounts.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;

public class ItemCalc extends HelperChild {

    public ItemCalc(InvoiceCalculator invoiceCalculator) {
        super(invoiceCalculator);
    }

    public BigDecimal getItemAmtNoFee(String unitCost, String quantity) {
        BigDecimal unitCost2 = BigUtils.getBigDecimalNo3(unitCost);
        // Unit cost and quantity are converted through the same helper, but the quantity call also
        // passes 1.
        BigDecimal quantity2 = BigUtils.getBigDecimalNo3(quantity, 1);
        // The product is returned without rounding; callers such as SummaryCalc.getLineItemTotal
        // round to 2 dp afterwards.
        return unitCost2.multiply(quantity2);
    }

    public BigDecimal getItemAmtNoFee(InvoiceItem invoiceItem) {
        return getItemAmtNoFee(invoiceItem.getUnitCost(), invoiceItem.getQuantity());
    }
}
