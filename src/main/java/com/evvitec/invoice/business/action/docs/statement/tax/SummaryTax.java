/*
 * Produces the tax rows for an invoice's totals section. getSummaryTaxRows reads the tax mode and
 * type through TaxUtil and picks one of two paths. In GLOBAL mode the invoice's own rates are
 * applied once to the discounted subtotal. In PER_ITEM mode each stored item is taxed at its own
 * rates, and the amounts are summed per slot. Line totals, the subtotal and the discount come from
 * the parent's invoice calculator, and the items are loaded through the parent's DAO.
 */
package com.evvitec.invoice.business.action.docs.statement.tax;

import com.evvitec.invoice.business.action.FormatterAction;
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils.TaxUtil;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.TaxMode;
import com.evvitec.invoice.business.enums.statement.TaxType;
import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.models.pdf.TaxRow;
import com.evvitec.invoice.business.utilities.ArrayUtils;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SummaryTax extends AbstractTaxHelper {

    public SummaryTax(TaxDisplay taxDisplay) {
        super(taxDisplay);
    }

    /**
     * Any mode other than GLOBAL or PER_ITEM returns null rather than an empty list, so callers
     * must handle both.
     */
    public List<TaxRow> getSummaryTaxRows(Invoice invoice, boolean isApp2) {
        TaxMode invoiceTaxMode = TaxUtil.getTaxMode(invoice);
        TaxType invoiceTaxType = TaxUtil.getTaxType(invoice);
        switch (invoiceTaxMode) {
            case GLOBAL:
                return findGlobalTaxGroupRows(invoice, invoiceTaxMode, invoiceTaxType, isApp2);
            case PER_ITEM:
                return findTotalItemTaxGroupRows(invoice, invoiceTaxMode, invoiceTaxType, isApp2);
            default:
                return null;
        }
    }

    /**
     * Returns null when the mode or type is unusable or the invoice has no items. Otherwise it
     * returns a list, which is empty if every slot total is zero.
     */
    private List<TaxRow> findTotalItemTaxGroupRows(Invoice invoice, TaxMode invoiceTaxMode, TaxType invoiceTaxType, boolean isApp2) {
        if (invoiceTaxMode != TaxMode.PER_ITEM || invoiceTaxType == null) {
            return null;
        }

        List<InvoiceItem> invoiceItems = getCommonDAO().getMyInvoiceItemDao().getInvoiceItems(invoice.get_id());
        if (ArrayUtils.Companion.isEmpty(invoiceItems)) {
            return null;
        }

        BigDecimal taxAmt1 = BigDecimal.ZERO;
        BigDecimal taxAmt2 = BigDecimal.ZERO;
        BigDecimal taxAmt3 = BigDecimal.ZERO;

        // Each item's tax goes through getItemTax, so amounts are converted per item before they
        // are added: two items taxed in slot 1 add two separately converted amounts to taxAmt1.
        // Slots beyond the type's count stay zero, and a type the switch does not name leaves all
        // three at zero.
        for (InvoiceItem invoiceItem : invoiceItems) {
            BigDecimal lineItemTotal = getParent().getInvoiceCalculator().getSummaryCalc().getLineItemTotal(invoice, invoiceItem);
            switch (invoiceTaxType) {
                case STANDARD:
                    taxAmt1 = taxAmt1.add(getItemTax(lineItemTotal, invoiceItem.getTaxRate1()));
                    break;
                case DUAL:
                    taxAmt1 = taxAmt1.add(getItemTax(lineItemTotal, invoiceItem.getTaxRate1()));
                    taxAmt2 = taxAmt2.add(getItemTax(lineItemTotal, invoiceItem.getTaxRate2()));
                    break;
                case TRIPLE:
                    taxAmt1 = taxAmt1.add(getItemTax(lineItemTotal, invoiceItem.getTaxRate1()));
                    taxAmt2 = taxAmt2.add(getItemTax(lineItemTotal, invoiceItem.getTaxRate2()));
                    taxAmt3 = taxAmt3.add(getItemTax(lineItemTotal, invoiceItem.getTaxRate3()));
                    break;
            }
        }

        // Only nonzero slot totals produce a row. The percent is left empty because items may
        // carry different rates in the same slot, so the label shows no rate.
        List<TaxRow> taxRows = new ArrayList<>();
        if (taxAmt1.compareTo(BigDecimal.ZERO) != 0) {
            appendTaxRowSafe(taxRows, getTaxRowNoCalc(taxAmt1, "", invoice.getTaxLabel1(), isApp2));
        }
        if (taxAmt2.compareTo(BigDecimal.ZERO) != 0) {
            appendTaxRowSafe(taxRows, getTaxRowNoCalc(taxAmt2, "", invoice.getTaxLabel2(), isApp2));
        }
        if (taxAmt3.compareTo(BigDecimal.ZERO) != 0) {
            appendTaxRowSafe(taxRows, getTaxRowNoCalc(taxAmt3, "", invoice.getTaxLabel3(), isApp2));
        }
        return taxRows;
    }

    /**
     * Uses the same conversion chain as the amount in getTaxRow, so each item's tax matches what a
     * single-row calculation would give for that item.
     */
    private BigDecimal getItemTax(BigDecimal lineItemTotal, String taxRate) {
        return BigUtils.getBigDecimalNo2(BigUtils.calcPercentAmt(lineItemTotal, BigUtils.getBigDecimalNo4(taxRate)));
    }

    /**
     * Unlike the per-item path, this adds a row for every slot the type covers even when a rate is
     * zero. Once the mode and type checks pass it never returns null.
     */
    private List<TaxRow> findGlobalTaxGroupRows(Invoice invoice, TaxMode invoiceTaxMode, TaxType invoiceTaxType, boolean isApp2) {
        if (invoiceTaxMode != TaxMode.GLOBAL || invoiceTaxType == null) {
            return null;
        }

        // Tax base: subtotal minus the global discount
        BigDecimal taxDeductSubAmt = getParent().getInvoiceCalculator().getSummaryCalc().getSubtotal(invoice).subtract(getParent().getInvoiceCalculator().getDiscountCalc().getGlobalDiscountAmtOnly(invoice));
        List<TaxRow> taxRows = new ArrayList<>();
        switch (invoiceTaxType) {
            case STANDARD:
                appendTaxRowSafe(taxRows, getTaxRow(taxDeductSubAmt, invoice.getTaxRate1(), invoice.getTaxLabel1(), isApp2));
                break;
            case DUAL:
                appendTaxRowSafe(taxRows, getTaxRow(taxDeductSubAmt, invoice.getTaxRate1(), invoice.getTaxLabel1(), isApp2));
                appendTaxRowSafe(taxRows, getTaxRow(taxDeductSubAmt, invoice.getTaxRate2(), invoice.getTaxLabel2(), isApp2));
                break;
            case TRIPLE:
                appendTaxRowSafe(taxRows, getTaxRow(taxDeductSubAmt, invoice.getTaxRate1(), invoice.getTaxLabel1(), isApp2));
                appendTaxRowSafe(taxRows, getTaxRow(taxDeductSubAmt, invoice.getTaxRate2(), invoice.getTaxLabel2(), isApp2));
                appendTaxRowSafe(taxRows, getTaxRow(taxDeductSubAmt, invoice.getTaxRate3(), invoice.getTaxLabel3(), isApp2));
                break;
            default:
                break;
        }
        return taxRows;
    }

    /**
     * Builds a row from an amount that was already computed, so nothing is recalculated. The label
     * is the raw label, or "Tax", with no rate suffix. The currency formatter receives the
     * BigDecimal itself rather than its plain string.
     */
    private TaxRow getTaxRowNoCalc(BigDecimal taxAmt, String taxPercentRaw, String taxLabelRaw, boolean isApp2) {
        String amt = taxAmt.toPlainString();
        String label = StringUtil.Companion.isEmpty(taxLabelRaw) ? "Tax" : taxLabelRaw;
        TaxRow taxRow = new TaxRow();
        taxRow.setAmount(amt);
        taxRow.setFormattedAmt(FormatterAction.Companion.formatCurrencyPDF(taxAmt, isApp2));
        taxRow.setPercent(StringUtil.Companion.trim(taxPercentRaw));
        taxRow.setLabel(label);
        return taxRow;
    }
}
