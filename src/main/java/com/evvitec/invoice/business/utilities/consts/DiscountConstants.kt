/*
 * String codes for the discount kind, per item or global, and percent or flat. The companion is
 * named Type, so the codes are reachable as DiscountConstants.Type.X or DiscountConstants.X.
 */
package com.evvitec.invoice.business.utilities.consts

class DiscountConstants {

    companion object Type {

        const val NONE: String = ""

        const val PER_ITEM_PERCENT: String = "per_item_percent"

        const val PER_ITEM_FLAT: String = "per_item_flat"

        const val GLOBAL_PERCENT: String = "percentage"

        const val GLOBAL_FLAT: String = "flat_amt"
    }
}
