/*
 * Validates an email string. It trims it, rejects empty input, then requires a full match against
 * Android's Patterns.EMAIL_ADDRESS.
 */
package com.evvitec.invoice.business.actions.general.email;

import android.util.Patterns;

import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class EmailUtil {

    public static boolean isValidEmail(String email) {
        email = StringUtil.Companion.trim(email);
        return !StringUtil.Companion.isEmpty(email)
                && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
