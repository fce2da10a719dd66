/*
 * Maps TaxMode and TaxType values to their string slugs; both whens have no else, so a new enum
 * constant will not compile until it is given a slug here.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils

import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType

class TaxUtil2 {

    companion object {

        fun getTaxModeSlug(taxMode: TaxMode): String {
            return when (taxMode) {
                TaxMode.NONE -> "none"
                TaxMode.GLOBAL -> "global"
                TaxMode.PER_ITEM -> "per_item"
            }
        }

        fun getTaxTypeSlug(taxType: TaxType): String {
            return when (taxType) {
                TaxType.STANDARD -> "standard"
                TaxType.DUAL -> "custom_dual"
                TaxType.TRIPLE -> "custom_triple"
            }
        }

    }

}
