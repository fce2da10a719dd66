/*
 * Builds the summary figures shown for an invoice. It asks the sibling calculators, reached
 * through the shared InvoiceCalculator, for subtotal, discounts, tax, shipping and payments, then
 * combines them into an InvoiceResult. All arithmetic is done on BigDecimal values, and each
 * figure is formatted only when it is stored in the result.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult;

import java.math.BigDecimal;

public class AggregateCalc extends HelperChild {

    public AggregateCalc(InvoiceCalculator parent) {
        super(parent);
    }

    public InvoiceResult aggregateInvoiceResult(Invoice invoice) {

        BigDecimal subTotalAmt = getParent().getSummaryCalc().getSubtotal(invoice);
        BigDecimal discountGlobalAmt = getParent().getDiscountCalc().getGlobalDiscountAmtOnly(invoice);
        BigDecimal taxAmt = getParent().getTaxCalc().getMasterTaxAmountWithDiscount(invoice);
        BigDecimal shippingAmt = getParent().getShippingCalc().getInvoiceShippingAmt(invoice);
        BigDecimal discountItemAmt = getParent().getDiscountCalc().getTotalItemDiscountAmtForDisplay(invoice);
        // Per-item discounts are already inside the subtotal through the line totals, so only the
        // global discount is subtracted here; discountItemAmt is reported but not deducted again.
        // Example: subtotal 100, global discount 10, tax 4.50 and shipping 5 give 99.50.
        BigDecimal invoiceAmt = new BigDecimal(0).add(subTotalAmt).subtract(discountGlobalAmt).add(taxAmt).add(shippingAmt);
        BigDecimal paidAmt = getParent().getPaidCalc().getPaidAmt(invoice);
        // The balance goes negative when payments exceed the invoice amount, because no clamping
        // is applied.
        BigDecimal balanceDue = invoiceAmt.subtract(paidAmt);


        InvoiceResult invoiceResult = new InvoiceResult();
        invoiceResult.setSubTotalAmt(BigUtils.formatDecimalScale2(subTotalAmt));
        invoiceResult.setTaxAmt(BigUtils.formatDecimalScale2(taxAmt));
        invoiceResult.setDisCountAmt(BigUtils.formatDecimalScale2(discountGlobalAmt));
        invoiceResult.setDiscountTotalItemsAmt(BigUtils.formatDecimalScale2(discountItemAmt));
        invoiceResult.setShippingAmt(BigUtils.formatDecimalScale2(shippingAmt));
        invoiceResult.setInvoiceAmt(BigUtils.formatDecimalScale2(invoiceAmt));
        invoiceResult.setPaidAmt(BigUtils.formatDecimalScale2(paidAmt));
        invoiceResult.setBalanceDue(BigUtils.formatDecimalScale2(balanceDue));
        invoiceResult.setPaidDate(getCommonDAO().getMyPaymentDao().getRecentPaidDate(invoice));

        return invoiceResult;
    }



}
