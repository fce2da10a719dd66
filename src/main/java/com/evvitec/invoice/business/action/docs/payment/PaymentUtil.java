/*
 * Turns a stored payment-method code into the label shown to users. Code m0 uses the user's own
 * text, falling back to "Others" when that text is empty. Any unknown code gives an empty string.
 */
package com.evvitec.invoice.business.action.docs.payment;

import com.evvitec.invoice.business.utilities.StringUtil;

public class PaymentUtil {

    public static String getPaymentMethodDisplayName(String paymentMethod, String displayPaymentMethod) {
        String displayName = "";

        // The code is trimmed first, so " m1 " still maps to "Cash".
        String method = StringUtil.Companion.trim(paymentMethod);
        switch (method) {
            case "m1":
                displayName = "Cash";
                break;
            case "m2":
                displayName = "Check";
                break;
            case "m3":
                displayName = "Bank Transfer";
                break;
            case "m0":
                displayName = StringUtil.Companion.getAlternateText(displayPaymentMethod, "Others");
                break;
        }

        return displayName;
    }
}
