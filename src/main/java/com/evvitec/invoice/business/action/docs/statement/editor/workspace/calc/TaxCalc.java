/*
 * Computes invoice tax according to TaxMode and TaxType. In GLOBAL mode the invoice's rates apply
 * to the subtotal less the global discount. In PER_ITEM mode each item's rates apply to its own
 * discounted line total, and the results are summed. TaxType decides how many rates are used: one
 * for STANDARD, two for DUAL and three for TRIPLE. AggregateCalc adds the resulting total to the
 * invoice amount.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils.TaxUtil;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.TaxMode;
import com.evvitec.invoice.business.enums.statement.TaxType;
import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.utilities.ArrayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TaxCalc extends HelperChild {

    public TaxCalc(InvoiceCalculator parent) {
        super(parent);
    }

    public BigDecimal getMasterTaxAmountWithDiscount(Invoice invoice) {

        BigDecimal taxAmt = new BigDecimal(0);

        // global or per item
        TaxMode taxMode = TaxUtil.getTaxMode(invoice);

        // Tax modes other than GLOBAL and PER_ITEM leave the tax at zero.
        switch (taxMode) {

            case GLOBAL:
                taxAmt = getGlobalTaxAmt(invoice);
                break;

            case PER_ITEM:
                List<InvoiceItem> invoiceItemList = getCommonDAO().getMyInvoiceItemDao().getInvoiceItems(invoice.get_id());
                                // A null item list means there is no per-item tax, leaving the sum
                                // at zero.
                                if (invoiceItemList != null) {
                for(InvoiceItem item : invoiceItemList) {
                    taxAmt = taxAmt.add(getItemTaxAmt(invoice, item));
                }
            }
                break;
        }

        return BigUtils.getBigDecimalNo2(taxAmt);
    }

    private BigDecimal getItemTaxAmt(Invoice invoice, InvoiceItem item) {

        // The tax base is the line total after the item's own discount, so per-item discounts also
        // lower the tax.
        BigDecimal lineItemTotal = getParent().getSummaryCalc().getLineItemTotal(invoice, item);

        List<BigDecimal> taxPercentList = getItemTaxPercentList(invoice, item);

        if (ArrayUtils.Companion.isEmpty(taxPercentList)) {
            return BigDecimal.ZERO;
        }

        BigDecimal taxAmt = BigDecimal.ZERO;
        // Each rate is applied to the same base and the amounts are summed, so rates do not
        // compound. Each amount goes through getBigDecimalNo2 before it is added.
        for(BigDecimal percent : taxPercentList) {

            taxAmt = taxAmt.add(
                    BigUtils.getBigDecimalNo2(BigUtils.calcPercentAmt(lineItemTotal, percent))
            );
        }

        return BigUtils.getBigDecimalNo2(taxAmt);
    }

    private List<BigDecimal> getItemTaxPercentList(Invoice invoice, InvoiceItem item) {

        List<BigDecimal> percentList = new ArrayList<>();

        // This guard keeps item rates out of GLOBAL-mode invoices even when the items carry rate
        // values.
        if (TaxUtil.getTaxMode(invoice) != TaxMode.PER_ITEM) {
            return percentList;
        }

        TaxType taxType = TaxUtil.getTaxType(invoice);

        // Rates are added cumulatively by type. Any other TaxType yields an empty list, which
        // callers treat as zero tax.
        switch(taxType) {
            case STANDARD:
                percentList.add(BigUtils.getBigDecimalNo4(item.getTaxRate1()));
                break;
            case DUAL:
                percentList.add(BigUtils.getBigDecimalNo4(item.getTaxRate1()));
                percentList.add(BigUtils.getBigDecimalNo4(item.getTaxRate2()));
                break;
            case TRIPLE:
                percentList.add(BigUtils.getBigDecimalNo4(item.getTaxRate1()));
                percentList.add(BigUtils.getBigDecimalNo4(item.getTaxRate2()));
                percentList.add(BigUtils.getBigDecimalNo4(item.getTaxRate3()));
                break;
        }

        return percentList;
    }

    private BigDecimal getGlobalTaxAmt(Invoice invoice) {

        List<BigDecimal> taxPercentList = getGlobalTaxPercentList(invoice);
        if (ArrayUtils.Companion.isEmpty(taxPercentList)) {
            return BigDecimal.ZERO;
        }

        // The global discount is removed before taxing, while per-item discounts are already
        // inside the subtotal; shipping is not part of this base.
        BigDecimal taxableAmt = getParent().getSummaryCalc().getSubtotal(invoice)
                .subtract(getParent().getDiscountCalc().getGlobalDiscountAmtOnly(invoice));

        BigDecimal taxAmt = BigDecimal.ZERO;
        // Same non-compounding summation as for items: each rate is applied to the taxable amount
        // separately.
        for(BigDecimal percent : taxPercentList) {

            taxAmt = taxAmt.add(
                            BigUtils.getBigDecimalNo2(BigUtils.calcPercentAmt(taxableAmt, percent))
            );
        }

        return BigUtils.getBigDecimalNo2(taxAmt);
    }

    private List<BigDecimal> getGlobalTaxPercentList(Invoice invoice) {

        List<BigDecimal> percentList = new ArrayList<>();

        // Mirrors the item guard, so invoice-level rates are ignored in PER_ITEM mode.
        if (TaxUtil.getTaxMode(invoice) != TaxMode.GLOBAL) {
            return percentList;
        }

        TaxType taxType = TaxUtil.getTaxType(invoice);

        // Same mapping from type to rate count as for items, but the rates are read from the
        // invoice's fields instead.
        switch(taxType) {
            case STANDARD:
                percentList.add(BigUtils.getBigDecimalNo4(invoice.getTaxRate1()));
                break;

            case DUAL:
                percentList.add(BigUtils.getBigDecimalNo4(invoice.getTaxRate1()));
                percentList.add(BigUtils.getBigDecimalNo4(invoice.getTaxRate2()));
                break;

            case TRIPLE:
                percentList.add(BigUtils.getBigDecimalNo4(invoice.getTaxRate1()));
                percentList.add(BigUtils.getBigDecimalNo4(invoice.getTaxRate2()));
                percentList.add(BigUtils.getBigDecimalNo4(invoice.getTaxRate3()));
                break;
        }

        return percentList;
    }

}
