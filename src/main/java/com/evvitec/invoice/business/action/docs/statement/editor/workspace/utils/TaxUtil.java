/*
 * Converts the tax mode and tax type strings stored on an Invoice into TaxMode and TaxType values.
 * Each Invoice overload reads the field and passes it to the String overload, which trims the text
 * before matching it.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.enums.statement.TaxMode;
import com.evvitec.invoice.business.enums.statement.TaxType;
import com.evvitec.invoice.business.utilities.StringUtil;

public class TaxUtil {

    public static TaxMode getTaxMode(Invoice invoice) {
        String taxModeStr = invoice.getTaxMode();
        return getTaxMode(taxModeStr);
    }

    public static TaxMode getTaxMode(String taxModeStr) {
        TaxMode taxMode;
        taxModeStr = StringUtil.Companion.trim(taxModeStr);
        // Matching is exact and case-sensitive after trimming, so " global " becomes GLOBAL but
        // "Global" falls to the default.
        switch (taxModeStr) {
            case "global":
                taxMode = TaxMode.GLOBAL;
                break;

            case "per_item":
                taxMode = TaxMode.PER_ITEM;
                break;

            // Any text that is not recognized yields NONE rather than an error.
            default:
                taxMode = TaxMode.NONE;
        }

        return taxMode;
    }

    public static TaxType getTaxType(Invoice invoice) {
        String taxTypeStr = invoice.getTaxType();
        return getTaxType(taxTypeStr);
    }

    public static TaxType getTaxType(String taxTypeStr) {
        TaxType taxType;

        taxTypeStr = StringUtil.Companion.trim(taxTypeStr);
        switch (taxTypeStr) {
            case "custom_dual":
                taxType = TaxType.DUAL;
                break;

            case "custom_triple":
                taxType = TaxType.TRIPLE;
                break;

            // Anything other than the two custom codes is treated as STANDARD.
            default:
                taxType = TaxType.STANDARD;
        }

        return taxType;
    }

}
