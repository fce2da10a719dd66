/*
 * Builds the summary figures for one invoice. It takes the subtotal, global discount, tax,
 * shipping and paid amounts from the other calculators reached through the parent
 * InvoiceCalculator, then derives the invoice total and the balance due. Each amount is turned
 * into text by BigUtils.getTextDecimalScale2 and stored in an InvoiceResult, along with the most
 * recent paid date from the payment DAO.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult;

import java.math.BigDecimal;

public class AggregateCalc extends HelperChild {
    public AggregateCalc(InvoiceCalculator invoiceCalculator) {
        super(invoiceCalculator);
    }


    public InvoiceResult aggregateInvoiceResult(Invoice invoice) {

        BigDecimal subTotalAmt = getParent().getSummaryCalc().getSubtotal(invoice);
        // Only the invoice-level discount is subtracted below. Per-item discounts are already
        // inside the subtotal, because SummaryCalc takes each item's discount off its line total.
        BigDecimal discountAmt = getParent().getDiscountCalc().getGlobalDiscountAmtOnly(invoice);
        BigDecimal finalTaxAmt = getParent().getTaxCalc().getMasterTaxAmountWithDiscount(invoice);
        BigDecimal shippingAmt = getParent().getShippingCalc().getInvoiceShippingAmt(invoice);

        // Formatting hint total discount line items (instead of global discount)
        BigDecimal discountTotalItemsAmt = getParent().getDiscountCalc().getTotalItemDiscountAmtForDisplay(invoice);

        // Formula: subtotal - discount + tax + shipping = invoice total
        BigDecimal invoiceAmt = new BigDecimal(0).add(subTotalAmt).subtract(discountAmt).add(finalTaxAmt).add(shippingAmt);
        BigDecimal paidAmt = getParent().getPaidCalc().getPaidAmt(invoice);
        // Example: subtotal 100.00, discount 10.00, tax 9.00 and shipping 5.00 give 104.00; with
        // 30.00 paid the balance due is 74.00, and paying more than the total makes it negative.
        BigDecimal balanceDueAmt = invoiceAmt.subtract(paidAmt);

        InvoiceResult invoiceResult = new InvoiceResult();
        // Amounts become text only here, so all the arithmetic above runs on BigDecimal values.
        invoiceResult.setSubTotalAmt(BigUtils.getTextDecimalScale2(subTotalAmt));
        invoiceResult.setTaxAmt(BigUtils.getTextDecimalScale2(finalTaxAmt));
        invoiceResult.setDisCountAmt(BigUtils.getTextDecimalScale2(discountAmt));
        invoiceResult.setDiscountTotalItemsAmt(BigUtils.getTextDecimalScale2(discountTotalItemsAmt));
        invoiceResult.setShippingAmt(BigUtils.getTextDecimalScale2(shippingAmt));
        invoiceResult.setInvoiceAmt(BigUtils.getTextDecimalScale2(invoiceAmt));
        invoiceResult.setPaidAmt(BigUtils.getTextDecimalScale2(paidAmt));
        invoiceResult.setBalanceDue(BigUtils.getTextDecimalScale2(balanceDueAmt));

        // paid date
        invoiceResult.setPaidDate(getCommonDAO().getMyPaymentDao().getRecentPaidDate(invoice));

        return invoiceResult;
    }
}
