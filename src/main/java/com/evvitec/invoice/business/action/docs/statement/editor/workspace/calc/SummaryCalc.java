/*
 * Produces line totals and the invoice subtotal. Each line is its item amount minus its per-item
 * discount, and the subtotal sums those lines over the items loaded from the DAO. TaxCalc and
 * DiscountCalc build their taxable and percent bases on this subtotal.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;
import java.util.List;

public class SummaryCalc extends HelperChild {

    public SummaryCalc(InvoiceCalculator parent) {
        super(parent);
    }

    public BigDecimal getLineItemTotal(Invoice invoice, InvoiceItem item) {

        BigDecimal discountAmt = getParent().getDiscountCalc().getItemDiscountAmt(invoice, item);
        BigDecimal lineItemTotal = getParent().getItemCalc().getItemAmtNoFee(item).subtract(discountAmt);

        return BigUtils.getBigDecimalNo2(lineItemTotal);
    }


    public BigDecimal getSubtotal(Invoice invoice) {

        BigDecimal results = BigDecimal.ZERO;

        List<InvoiceItem> invoiceItems = getCommonDAO().getMyInvoiceItemDao().getInvoiceItems(invoice.get_id());

        // No item list yields zero. Each call queries the item list again, so a caller that
        // invokes getSubtotal repeatedly reloads it each time.
        if (invoiceItems == null) {
            return results;
        }

        for(InvoiceItem invoiceItem : invoiceItems) {
            results = results.add(getLineItemTotal(invoice, invoiceItem));
        }

        return BigUtils.getBigDecimalNo2(results);
    }
}
