/*
 * Holds the sub-preference code for terms and a limit of five in MAX_TERMS_ALLOWED. Nothing here
 * enforces that limit.
 */
package com.evvitec.invoice.business.utilities.consts

class PrefConstants {

    interface SubPrefType {
        companion object {

            const val TERMS = 1

        }
    }

    companion object {

        const val MAX_TERMS_ALLOWED = 5

    }

}
