/*
 * Builds the text shown in an invoice item's tax column when the invoice taxes each item
 * separately. getItemTaxRows makes one row per tax slot the type covers, using the item's own
 * rates and the line total from the parent's invoice calculator. getItemRowTaxColumnText keeps
 * only the rows with a nonzero rate and joins their labels.
 */
package com.evvitec.invoice.business.action.docs.statement.tax;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.TaxMode;
import com.evvitec.invoice.business.enums.statement.TaxType;
import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.models.pdf.TaxRow;
import com.evvitec.invoice.business.utilities.ArrayUtils;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class ColumnTax extends AbstractTaxHelper {

    public ColumnTax(TaxDisplay taxDisplay) {
        super(taxDisplay);
    }

    /**
     * Returns an empty string for any mode other than PER_ITEM, when no rows come back, or when
     * every rate is zero. Otherwise the labels are separated by newlines: rates 5, 0 and 8 under
     * TRIPLE give two lines.
     */
    public String getItemRowTaxColumnText(Invoice invoice, InvoiceItem invoiceItem, TaxMode invoiceTaxMode, TaxType invoiceTaxType, boolean isApp2) {
        String result = "";
        if (invoiceTaxMode != TaxMode.PER_ITEM) {
            return result;
        }

        List<TaxRow> taxRows = getItemTaxRows(invoice, invoiceItem, invoiceTaxType, isApp2);
        if (ArrayUtils.Companion.isEmpty(taxRows)) {
            return result;
        }

        StringBuilder statementTaxLabels = new StringBuilder();
        for (TaxRow taxRow : taxRows) {
            if (BigUtils.getBigDecimalNo(taxRow.getPercent()).compareTo(BigDecimal.ZERO) != 0) {
                // Testing the builder's content instead of the loop position keeps a newline off
                // the first printed label, even when earlier rows were skipped for a zero rate.
                if (!StringUtil.Companion.isEmpty(statementTaxLabels.toString())) {
                    statementTaxLabels.append("\n");
                }
                statementTaxLabels.append(taxRow.getLabel());
            }
        }
        result = statementTaxLabels.toString();
        return result;
    }

    /**
     * Rates come from the item but labels come from the invoice, so slot N of every item shares
     * one label. Rows are added in slot order 1, 2, 3, and zero-rate slots are included for the
     * caller to filter. A null type returns null, and an unnamed type returns an empty list.
     */
    private List<TaxRow> getItemTaxRows(Invoice invoice, InvoiceItem invoiceItem, TaxType taxType, boolean isApp2) {
        if (taxType == null) {
            return null;
        }

        List<TaxRow> taxRows = new LinkedList<>();
        BigDecimal lineItemTotal = getParent().getInvoiceCalculator().getSummaryCalc().getLineItemTotal(invoice, invoiceItem);
        switch (taxType) {
            case STANDARD:
                appendTaxRowSafe(taxRows, getTaxRow(lineItemTotal, invoiceItem.getTaxRate1(), invoice.getTaxLabel1(), isApp2));
                break;
            case DUAL:
                appendTaxRowSafe(taxRows, getTaxRow(lineItemTotal, invoiceItem.getTaxRate1(), invoice.getTaxLabel1(), isApp2));
                appendTaxRowSafe(taxRows, getTaxRow(lineItemTotal, invoiceItem.getTaxRate2(), invoice.getTaxLabel2(), isApp2));
                break;
            case TRIPLE:
                appendTaxRowSafe(taxRows, getTaxRow(lineItemTotal, invoiceItem.getTaxRate1(), invoice.getTaxLabel1(), isApp2));
                appendTaxRowSafe(taxRows, getTaxRow(lineItemTotal, invoiceItem.getTaxRate2(), invoice.getTaxLabel2(), isApp2));
                appendTaxRowSafe(taxRows, getTaxRow(lineItemTotal, invoiceItem.getTaxRate3(), invoice.getTaxLabel3(), isApp2));
                break;
            default:
                break;
        }
        return taxRows;
    }
}
