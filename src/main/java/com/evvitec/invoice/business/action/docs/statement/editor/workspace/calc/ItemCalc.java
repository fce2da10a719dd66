/*
 * Computes an item's base amount as unit cost times quantity from the stored string fields, before
 * any discount or tax.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;

public class ItemCalc extends HelperChild {

    public ItemCalc(InvoiceCalculator parent) {
        super(parent);
    }

    /**
     * Unit cost * quantity
     */
    public BigDecimal getItemAmtNoFee(String unitCost, String quantity) {
        return BigUtils.getBigDecimalNo2(unitCost).multiply(BigUtils.getBigDecimalNo2(quantity, 1));
    }

    /**
     * Convenience overload that SummaryCalc uses for line totals; DiscountCalc calls the string
     * form directly with the same item fields.
     */
    public BigDecimal getItemAmtNoFee(InvoiceItem invoiceItem) {
        return getItemAmtNoFee(invoiceItem.getUnitCost(), invoiceItem.getQuantity());
    }
}
