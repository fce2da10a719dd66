/*
 * String codes for the tax type and the tax mode, nested as TaxConstants.Type and
 * TaxConstants.Mode.
 */
package com.evvitec.invoice.business.utilities.consts

class TaxConstants {

    interface Type {
        companion object {

            const val STANDARD = "standard"

            const val DUAL = "custom_dual"

            const val TRIPLE = "custom_triple"

            const val NONE = ""
        }
    }

    interface Mode {
        companion object {

            const val PER_ITEM = "per_item"

            const val GLOBAL = "global"

            /**
             * Mode.NONE is the word "none", a different value from Type.NONE, so the two cannot
             * stand in for each other.
             */
            const val NONE = "none"
        }
    }

}
