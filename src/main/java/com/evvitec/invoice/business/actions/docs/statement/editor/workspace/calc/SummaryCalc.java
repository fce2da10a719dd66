/*
 * Produces each line's net amount and the invoice subtotal. A line is its raw amount from ItemCalc
 * minus its per-item discount from DiscountCalc, and the subtotal adds up every net line read from
 * the item DAO. Global discount, tax and shipping are left out, and AggregateCalc applies them
 * afterwards.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;
import java.util.List;

public class SummaryCalc extends HelperChild {

    public SummaryCalc(InvoiceCalculator invoiceCalculator) {
        super(invoiceCalculator);
    }

    public BigDecimal getLineItemTotal(Invoice invoice, InvoiceItem invoiceItem) {
        BigDecimal discountAmt = getParent().getDiscountCalc().getItemDiscountAmt(invoice, invoiceItem);
        // Example: 3 × 20.00 = 60.00, and a 10 percent per-item discount of 6.00 leaves 54.00.
        BigDecimal total = getParent().getItemCalc().getItemAmtNoFee(invoiceItem).subtract(discountAmt);
        return BigUtils.getBigDecimalNo2(total);
    }

    public BigDecimal getSubtotal(Invoice invoice) {
        BigDecimal total = BigDecimal.ZERO;

        List<InvoiceItem> invoiceItems = getCommonDAO().getMyInvoiceItemDao().getInvoiceItems(invoice.get_id());
        // A null item list gives a zero subtotal instead of an error.
        if (invoiceItems == null) return total;

        for (InvoiceItem invoiceItem : invoiceItems) {

            BigDecimal lineItemTotal = getLineItemTotal(invoice, invoiceItem);
            total = total.add(lineItemTotal);

        }

        return BigUtils.getBigDecimalNo2(total);
    }
}
