/*
 * Checks whether a string, once trimmed, is non-empty and fully matches Android's standard email
 * address pattern.
 */
package com.evvitec.invoice.business.action.general.email;

import android.util.Patterns;

import com.evvitec.invoice.business.utilities.StringUtil;

public class EmailUtil {

    public static boolean isValidEmail(String email){
        email = StringUtil.Companion.trim(email);
        if(StringUtil.Companion.isEmpty(email)){
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
