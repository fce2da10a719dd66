/*
 * Works out discount amounts for an invoice according to the DiscountType that DiscountUtil
 * reports for it. getItemDiscountAmt gives each line's discount, which SummaryCalc subtracts from
 * the line total and getTotalItemDiscountAmtForDisplay adds up for display.
 * getGlobalDiscountAmtOnly handles the invoice-level types and reads the subtotal from
 * SummaryCalc, which in turn calls back into getItemDiscountAmt. That loop ends because the item
 * method never asks for the global amount.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.discount.DiscountType;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;
import java.util.List;

public class DiscountCalc extends HelperChild{
    public DiscountCalc(InvoiceCalculator invoiceCalculator) {
        super(invoiceCalculator);
    }

    /**
     * Returns zero for any type other than the two per-item types, since the switch has no case
     * for them. This keeps line totals unchanged when the invoice uses a global discount.
     */
    public BigDecimal getItemDiscountAmt(Invoice invoice, InvoiceItem item) {
        BigDecimal finalTotal = new BigDecimal(0);

        // Discount type
        DiscountType discountType = DiscountUtil.getDiscountType(invoice);

        switch (discountType) {
            case PER_ITEM_PERCENT:
                // Work out subtotal amt
                BigDecimal lineItemTotal = getParent().getItemCalc().getItemAmtNoFee(item.getUnitCost(), item.getQuantity());

                // Apply discount
                BigDecimal itemDiscountPercentage = BigUtils.getBigDecimalNo4(item.getDiscountPercentage());
                // The percentage becomes a fraction, e.g. 15 becomes 0.15, and a 200.00 line then
                // yields 30.00. Division by 100 always terminates, so divide without a MathContext
                // does not throw here.
                BigDecimal itemDiscountAmt = itemDiscountPercentage.divide(new BigDecimal(100));
                BigDecimal discAmt = lineItemTotal.multiply(itemDiscountAmt);

                finalTotal = discAmt;
                break;
            case PER_ITEM_FLAT:
                // The flat amount is used as stored; it is not multiplied by quantity or limited
                // to the line amount.
                finalTotal = BigUtils.getBigDecimalNo(item.getDiscountFlatAmt());
                break;
        }

        // Output 2 dp
        return BigUtils.getBigDecimalNo2(finalTotal);
    }

    public BigDecimal getGlobalDiscountAmtOnly(Invoice invoice) {
        BigDecimal discountAmt = new BigDecimal(0);

        // Discount type
        DiscountType discountType = DiscountUtil.getDiscountType(invoice);

        // In a global mode each item discount is zero, so this subtotal is just the sum of unit
        // cost times quantity, with each line rounded to 2 dp.
        if (discountType == DiscountType.GLOBAL_PERCENT) {
            // subtotal (pre-discount + pre-tax)
            BigDecimal subtotal = getParent().getSummaryCalc().getSubtotal(invoice);

            // Convert discount to decimal
            BigDecimal discount = BigUtils.getBigDecimalNo4(invoice.getDiscountPercentage());
            BigDecimal discountPerc = discount.divide(new BigDecimal(100));

            // Example: a subtotal of 250.00 at 10 percent gives 25.00 before the 2 dp output step.
            BigDecimal discAmt = subtotal.multiply(discountPerc);
            discountAmt = discAmt;

        } else if (discountType == DiscountType.GLOBAL_FLAT_AMT) {
            // discount flat amt
            discountAmt = discountAmt.add(BigUtils.getBigDecimalNo(invoice.getDiscountFlatAmt()));
        }

        // Output 2 dp
        return BigUtils.getBigDecimalNo2(discountAmt);
    }

    // supports per item percent / flat - Used for formatting hint
    public BigDecimal getTotalItemDiscountAmtForDisplay(Invoice invoice) {
        BigDecimal discountAmt = new BigDecimal(0);

        // Discount type
        DiscountType discountType = DiscountUtil.getDiscountType(invoice);

        // For the global types the item query is skipped and the result is zero.
        if (discountType == DiscountType.PER_ITEM_PERCENT || discountType == DiscountType.PER_ITEM_FLAT) {
            // Items are read again from the DAO on each call and are not cached.
            List<InvoiceItem> invoiceItemList = getCommonDAO().getMyInvoiceItemDao().getInvoiceItems(invoice.get_id());
            for (InvoiceItem invoiceItem : invoiceItemList) {
                // Normal line item
                BigDecimal itemDiscountAmt = getItemDiscountAmt(invoice, invoiceItem);
                // Each item amount is already rounded to 2 dp, so this total equals the sum of the
                // line discounts as displayed.
                discountAmt = discountAmt.add(itemDiscountAmt);

            } // End for()
        }

        // Output 2 dp
        return BigUtils.getBigDecimalNo2(discountAmt);
    }

}
