/*
 * Computes invoice discounts according to the invoice's DiscountType. PER_ITEM_PERCENT and
 * PER_ITEM_FLAT give a per-item amount, and GLOBAL_PERCENT and GLOBAL_FLAT_AMT give one global
 * amount. Per-item values feed SummaryCalc's line totals, while AggregateCalc and TaxCalc subtract
 * the global value after the subtotal.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils.DiscountUtil;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.discount.DiscountType;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;
import java.util.List;

public class DiscountCalc extends HelperChild {

    public DiscountCalc(InvoiceCalculator parent) {
        super(parent);
    }

    public BigDecimal getItemDiscountAmt(Invoice invoice, InvoiceItem item) {

        BigDecimal discountAmt = new BigDecimal(0);

        DiscountType discountType = DiscountUtil.getDiscountType(invoice);

        // Only the per-item types change the amount; any other discount type leaves it at zero, so
        // global discounts never reach line totals.
        switch (discountType) {
            case PER_ITEM_PERCENT:
                // The percent is a share of unit cost times quantity before discount: cost 20,
                // quantity 3 and 10% give 60 × 0.10 = 6. Dividing by 100 always terminates, so
                // divide needs no rounding mode.
                discountAmt = getParent().getItemCalc().getItemAmtNoFee(item.getUnitCost(), item.getQuantity())
                        .multiply(BigUtils.getBigDecimalNo4(item.getDiscountPercentage()).divide(new BigDecimal(100)));
                break;

            case PER_ITEM_FLAT:
                discountAmt = BigUtils.getBigDecimalNo(item.getDiscountFlatAmt());
                break;
        }

        return BigUtils.getBigDecimalNo2(discountAmt);
    }



    public BigDecimal getGlobalDiscountAmtOnly(Invoice invoice) {

        BigDecimal discountAmt = new BigDecimal(0);

        DiscountType discountType = DiscountUtil.getDiscountType(invoice);

        if (discountType == DiscountType.GLOBAL_PERCENT) {
            // The percentage applies to the subtotal, which already has per-item discounts
            // removed, so a 10% rate on a subtotal of 250 gives 25.
            discountAmt = getParent().getSummaryCalc().getSubtotal(invoice)
                    .multiply(BigUtils.getBigDecimalNo4(invoice.getDiscountPercentage()).divide(new BigDecimal(100)));

        } else if (discountType == DiscountType.GLOBAL_FLAT_AMT) {
            discountAmt = discountAmt.add(BigUtils.getBigDecimalNo(invoice.getDiscountFlatAmt()));
        }

        return BigUtils.getBigDecimalNo2(discountAmt);
    }




    public BigDecimal getTotalItemDiscountAmtForDisplay(Invoice invoice) {

        BigDecimal discountAmt = new BigDecimal(0);

        DiscountType discountType = DiscountUtil.getDiscountType(invoice);



        // Reloads the item list and reruns getItemDiscountAmt for each item, so the total matches
        // what the line totals subtracted.
        if (discountType == DiscountType.PER_ITEM_PERCENT || discountType == DiscountType.PER_ITEM_FLAT) {
            List<InvoiceItem> invoiceItemList = getCommonDAO().getMyInvoiceItemDao().getInvoiceItems(invoice.get_id());

            if (invoiceItemList != null) {
                for(InvoiceItem invoiceItem : invoiceItemList) {
                    discountAmt = discountAmt.add(getItemDiscountAmt(invoice, invoiceItem));
                }
            }
        }

        return BigUtils.getBigDecimalNo2(discountAmt);
    }

}
