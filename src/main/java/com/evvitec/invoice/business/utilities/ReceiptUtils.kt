/*
 * Holds receipt theme ids as string constants in a companion object named ThemeIds.
 */
package com.evvitec.invoice.business.utilities

class ReceiptUtils {

    companion object ThemeIds {
        const val THEME_1 = "1"
        const val THEME_2 = "2"
    }

}
