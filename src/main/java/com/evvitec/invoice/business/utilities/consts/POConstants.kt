/*
 * Integer status codes for a purchase order, running from DRAFT at 0 through CANCELLED at 4.
 */
package com.evvitec.invoice.business.utilities.consts

class POConstants {

    interface PoStatus {

        companion object {

            const val DRAFT = 0

            const val ORDERED = 1

            const val PARTIAL = 2

            const val DELIVERED = 3

            const val CANCELLED = 4

        }
    }

}
