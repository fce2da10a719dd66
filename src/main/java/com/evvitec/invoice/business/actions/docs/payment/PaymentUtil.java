/*
 * Maps a stored payment-method code to its display label.
 */
package com.evvitec.invoice.business.actions.docs.payment;

import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class PaymentUtil {
    public static String getPaymentMethodDisplayName(String paymentMethod, String altDefPaymentMethod) {
        // The code is trimmed before matching. Codes other than m0 to m3 give an empty string.
        String method = StringUtil.Companion.trim(paymentMethod);

        switch (method) {
            // m0 shows the caller-supplied altDefPaymentMethod, resolved by getAlternateText
            // against the "Others" default.
            case "m0":
                return StringUtil.Companion.getAlternateText(altDefPaymentMethod, "Others");
            case "m1":
                return "Cash";
            case "m2":
                return "Check";
            case "m3":
                return "Bank Transfer";
            default:
                return "";
        }
    }
}
