/*
 * Shared base for the column and summary tax helpers. It keeps the TaxDisplay that created it and
 * reaches the context, the DAO access and, in subclasses, the invoice calculator through that
 * parent. getTaxRow turns a base amount, a rate string and a label into one display row.
 * appendTaxRowSafe adds a row to a list and skips nulls.
 */
package com.evvitec.invoice.business.action.docs.statement.tax;

import android.content.Context;

import com.evvitec.invoice.business.action.FormatterAction;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.models.pdf.TaxRow;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public abstract class AbstractTaxHelper {

    private TaxDisplay taxDisplay;

    public AbstractTaxHelper(TaxDisplay taxDisplay) {
        this.taxDisplay = taxDisplay;
    }

    //<editor-fold desc="Get & Set">
    public TaxDisplay getParent() {
        return taxDisplay;
    }

    public Context getContext() {
        return getParent().getContext();
    }
    //</editor-fold>

    public void appendTaxRowSafe(List<TaxRow> taxRows, TaxRow taxRow) {
        if (taxRow != null) {
            taxRows.add(taxRow);
        }
    }

    /**
     * Converts the rate with getBigDecimalNo4, applies calcPercentAmt to the base and passes the
     * result through getBigDecimalNo2. The row keeps the raw rate string, while its label shows
     * the formatted rate: label "VAT" becomes "VAT (" + formatted rate + "%)", and an empty label
     * falls back to "Tax".
     */
    public TaxRow getTaxRow(BigDecimal calcSubAmt, String taxPercent, String taxLabel, boolean isApp2) {
        BigDecimal taxAmt = BigUtils.getBigDecimalNo2(BigUtils.calcPercentAmt(calcSubAmt, BigUtils.getBigDecimalNo4(taxPercent)));
        String amt = taxAmt.toPlainString();
        String label = StringUtil.Companion.isEmpty(taxLabel) ? "Tax" : taxLabel;
        String percent = BigUtils.formatDecimalScale4(taxPercent);

        TaxRow taxRow = new TaxRow();
        taxRow.setLabel(label + " (" + percent + "%)");
        taxRow.setPercent(taxPercent);
        taxRow.setAmount(amt);
        taxRow.setFormattedAmt(FormatterAction.Companion.formatCurrencyPDF(amt, isApp2));
        return taxRow;
    }

    //<editor-fold desc="Getters">
    public CommonDAO getCommonDAO() {
        return getParent().getCommonDAO();
    }
    //</editor-fold>
}
