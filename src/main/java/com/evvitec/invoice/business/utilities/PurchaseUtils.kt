/*
 * Maps a purchase status flag to a label; 14, 15 and 16 have labels, and any other value reads as
 * Draft.
 */
package com.evvitec.invoice.business.utilities

class PurchaseUtils {

    companion object {

        fun getPurchaseStatusText(flag: Int) = when(flag) {
            14 -> "Unpaid"
            15 -> "Partially paid"
            16 -> "Paid"
            else -> "Draft"
        }
    }
}
