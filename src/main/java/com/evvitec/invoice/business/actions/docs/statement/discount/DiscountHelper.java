/*
 * Formats a discount for PDF output as a currency string with its sign reversed. It accepts a
 * BigDecimal or a string, and the string version converts its text through
 * BigUtils.getBigDecimalNo.
 */
package com.evvitec.invoice.business.actions.docs.statement.discount;

import android.content.Context;

import com.evvitec.invoice.business.actions.FormatterUtil2;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;

public class DiscountHelper {

    private Context context;

    public DiscountHelper(Context context) {
        this.context = context;
    }

    /**
     * Multiplying by -1 flips the sign, so 12.50 is formatted from -12.50 and a negative input
     * comes out positive; hideZero goes to the formatter unchanged.
     */
    public String inverseDiscountCurrency(BigDecimal discountAmt, boolean hideZero) {
        BigDecimal discountAmt2 = discountAmt.multiply(new BigDecimal(-1));
        return FormatterUtil2.Companion.formatCurrencyPDF(discountAmt2, hideZero);
    }

    /**
     * Converts the text, then reuses the BigDecimal overload so both paths format in the same way.
     */
    public String inverseDiscountCurrency(String discountAmt, boolean hideZero) {
        return inverseDiscountCurrency(BigUtils.getBigDecimalNo(discountAmt), hideZero);
    }

}
