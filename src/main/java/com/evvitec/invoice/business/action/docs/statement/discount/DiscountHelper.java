/*
 * Formats a discount as a sign-flipped currency string. The String overload parses through
 * BigUtils and passes the result to the BigDecimal overload, which multiplies by -1 and formats
 * with formatCurrencyPDF, handing isPDF straight through.
 */
package com.evvitec.invoice.business.action.docs.statement.discount;

import android.content.Context;

import com.evvitec.invoice.business.action.FormatterAction;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;

public class DiscountHelper {
    private Context context;
    public DiscountHelper(Context context) {
        this.context = context;
    }
    /**
     * For example, 5.00 becomes -5.00 before formatting, and -5.00 becomes 5.00; multiply returns
     * a new BigDecimal, so the caller's value is unchanged.
     */
    public String inverseDiscountCurrency(BigDecimal discountBig,boolean isPDF) {
        discountBig = discountBig.multiply(new BigDecimal(-1));
        String value;
        value = FormatterAction.Companion.formatCurrencyPDF(discountBig,isPDF);
        return  value;
    }
    public String inverseDiscountCurrency(String discount,boolean isPDF) {
        BigDecimal discountBig = BigUtils.getBigDecimalNo(discount);
        String value = inverseDiscountCurrency(discountBig,isPDF);
        return value;
    }
}
