/*
 * Translates the tax mode and tax type slugs stored on an invoice into TaxMode and TaxType, and
 * back into slugs. The Invoice overloads read the matching invoice field and delegate to the
 * string parsers.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.utilities.lib.StringUtil

class TaxUtil {

    companion object {

        fun getTaxMode(invoice: Invoice): TaxMode {
            return getTaxMode(invoice.taxMode)
        }

        /**
         * Unmatched values fall to NONE; the "none" slug written by getTaxModeSlug has no branch
         * of its own and lands in this else arm.
         */
        fun getTaxMode(taxMode: String?): TaxMode {
            return when (StringUtil.trim(taxMode)) {
                "global" -> TaxMode.GLOBAL
                "per_item" -> TaxMode.PER_ITEM
                else -> TaxMode.NONE
            }
        }

        fun getTaxType(invoice: Invoice): TaxType {
            return getTaxType(invoice.taxType)
        }

        /**
         * Only the two custom slugs are matched; "standard" and any unknown value yield STANDARD.
         */
        fun getTaxType(taxType: String?): TaxType {
            return when (StringUtil.trim(taxType)) {
                "custom_dual" -> TaxType.DUAL
                "custom_triple" -> TaxType.TRIPLE
                else -> TaxType.STANDARD
            }
        }

        fun getTaxModeSlug(taxMode: TaxMode): String {
            return when (taxMode) {
                TaxMode.NONE -> "none"
                TaxMode.GLOBAL -> "global"
                TaxMode.PER_ITEM -> "per_item"
            }
        }

        /**
         * Every TaxType is listed, so the compiler requires a new enum member to get a slug here.
         */
        fun getTaxTypeSlug(taxType: TaxType): String {
            return when (taxType) {
                TaxType.STANDARD -> "standard"
                TaxType.DUAL -> "custom_dual"
                TaxType.TRIPLE -> "custom_triple"
            }
        }

    }

}
