/*
 * Computes an invoice's total tax amount in one of two modes. In global mode the invoice-level
 * rates are applied to the subtotal less the global discount; in per-item mode each item's own
 * rates are applied to its line total and the item results are summed. The invoice's tax type sets
 * how many rates are used: one, two or three. Totals and discounts come from sibling calculators
 * reached through the parent InvoiceCalculator, and per-item mode also loads the invoice's items
 * from the DAO.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.TaxMode;
import com.evvitec.invoice.business.enums.statement.TaxType;
import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.utilities.lib.ArrayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TaxCalc extends HelperChild {
    public TaxCalc(InvoiceCalculator param) {
        super(param);
    }


    /**
     * Public entry point. Any tax mode other than GLOBAL or PER_ITEM leaves the amount at zero,
     * and the result goes through BigUtils.getBigDecimalNo2 once more after the per-item sum.
     */
    public BigDecimal getMasterTaxAmountWithDiscount(Invoice invoice) {
        BigDecimal taxAmt = new BigDecimal(0);
        TaxMode taxMode = TaxUtil.Companion.getTaxMode(invoice);
        switch (taxMode) {
            case GLOBAL:
                taxAmt = getGlobalTaxAmt(invoice);
                break;
            case PER_ITEM:
                List<InvoiceItem> itemList = getCommonDAO().getMyInvoiceItemDao().getInvoiceItems(invoice.get_id());
                // A null item list leaves the per-item total at zero.
                if (itemList != null) {
                    for (InvoiceItem item : itemList)
                        taxAmt = taxAmt.add(getItemTaxAmt(invoice, item));
                }
                break;
            default:
                break;
        }
        return BigUtils.getBigDecimalNo2(taxAmt);
    }

    private BigDecimal getItemTaxAmt(Invoice invoice, InvoiceItem item) {
        List<BigDecimal> taxList;
        // The base is the line total from the summary calculator; unlike the global path, no
        // global discount is subtracted in this method.
        BigDecimal lineTotal = getParent().getSummaryCalc().getLineItemTotal(invoice, item);
        taxList = getItemTaxPercentList(invoice, item);
        // An empty rate list returns zero before any rate is applied.
        if (ArrayUtils.Companion.isEmpty(taxList)) return BigDecimal.ZERO;
        BigDecimal taxAmt = BigDecimal.ZERO;
        // Each rate is applied to the same base and the results are added, so rates do not
        // compound: for a DUAL item both rate1 and rate2 are taken of lineTotal, not of lineTotal
        // plus the first tax.
        for (BigDecimal tax : taxList)
            taxAmt = taxAmt.add(calcTaxAmount(lineTotal, tax));
        return BigUtils.getBigDecimalNo2(taxAmt);
    }

    private List<BigDecimal> getItemTaxPercentList(Invoice invoice, InvoiceItem item) {
        List<BigDecimal> list = new ArrayList<>();
        TaxMode taxMode = TaxUtil.Companion.getTaxMode(invoice);
        // Returns an empty list outside per-item mode, which makes getItemTaxAmt return zero.
        if (taxMode != TaxMode.PER_ITEM) return list;

        TaxType taxType = TaxUtil.Companion.getTaxType(invoice);
        // A tax type matching none of the cases leaves the list empty. Rates are added in the
        // order rate1, rate2, rate3, so a TRIPLE item yields three entries.
        switch (taxType) {
            case STANDARD:
                list.add(BigUtils.getBigDecimalNo(item.getTaxRate1()));
                break;
            case DUAL:
                list.add(BigUtils.getBigDecimalNo(item.getTaxRate1()));
                list.add(BigUtils.getBigDecimalNo(item.getTaxRate2()));
                break;
            case TRIPLE:
                list.add(BigUtils.getBigDecimalNo(item.getTaxRate1()));
                list.add(BigUtils.getBigDecimalNo(item.getTaxRate2()));
                list.add(BigUtils.getBigDecimalNo(item.getTaxRate3()));
                break;
        }
        return list;
    }

    private BigDecimal getGlobalTaxAmt(Invoice invoice) {
        List<BigDecimal> taxList;
        taxList = getGlobalTaxPercentList(invoice);
        // An empty rate list, which includes any mode other than GLOBAL, returns zero before the
        // subtotal and discount are fetched.
        if (ArrayUtils.Companion.isEmpty(taxList)) return BigDecimal.ZERO;
        // get Subtotal after order discount
        BigDecimal taxableAmt = getParent().getSummaryCalc().getSubtotal(invoice)
                .subtract(getParent().getDiscountCalc().getGlobalDiscountAmtOnly(invoice));
        // calc percent amount
        BigDecimal taxAmt = BigDecimal.ZERO;
        // Every rate is taken of the same discounted subtotal, so for a DUAL invoice the two
        // amounts are computed independently and then summed.
        for (BigDecimal tax : taxList)
            taxAmt = taxAmt.add(calcTaxAmount(taxableAmt, tax));
        return BigUtils.getBigDecimalNo2(taxAmt);
    }

    private List<BigDecimal> getGlobalTaxPercentList(Invoice invoice) {
        List<BigDecimal> list = new ArrayList<>();

        TaxMode taxMode = TaxUtil.Companion.getTaxMode(invoice);
        // Mirrors getItemTaxPercentList but reads the rates from the invoice instead of from an
        // item.
        if (taxMode != TaxMode.GLOBAL) return list;

        TaxType taxType = TaxUtil.Companion.getTaxType(invoice);
        switch (taxType) {
            case STANDARD:
                list.add(BigUtils.getBigDecimalNo(invoice.getTaxRate1()));
                break;
            case DUAL:
                list.add(BigUtils.getBigDecimalNo(invoice.getTaxRate1()));
                list.add(BigUtils.getBigDecimalNo(invoice.getTaxRate2()));
                break;
            case TRIPLE:
                list.add(BigUtils.getBigDecimalNo(invoice.getTaxRate1()));
                list.add(BigUtils.getBigDecimalNo(invoice.getTaxRate2()));
                list.add(BigUtils.getBigDecimalNo(invoice.getTaxRate3()));
                break;
        }
        return list;
    }

    /**
     * Shared by both modes and public for other callers. The percent goes through getBigDecimalNo4
     * before calcPercentAmt, and the result goes through getBigDecimalNo2, so each single-rate
     * amount is processed on its own before it is summed.
     */
    public BigDecimal calcTaxAmount(BigDecimal total, BigDecimal taxPercent) {
        BigDecimal taxAmt_ = BigUtils.calcPercentAmt(total, BigUtils.getBigDecimalNo4(taxPercent));
        return BigUtils.getBigDecimalNo2(taxAmt_);
    }

    /**
     * Converts the percent text with getBigDecimalNo and delegates to the BigDecimal overload.
     */
    public BigDecimal calcTaxAmount(BigDecimal total, String taxPercent) {
        return calcTaxAmount(total, BigUtils.getBigDecimalNo(taxPercent));
    }
}
