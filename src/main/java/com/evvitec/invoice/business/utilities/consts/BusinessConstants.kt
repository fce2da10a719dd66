/*
 * Payment method codes are nested as BusinessConstants.PAYMENT.METHODS, each a short string from
 * m0 to m3.
 */
package com.evvitec.invoice.business.utilities.consts

class BusinessConstants {

    interface PAYMENT {

        interface METHODS {
            companion object {

                /**
                 * OTHERS takes m0, so the named methods start at m1.
                 */
                const val OTHERS = "m0"

                const val CASH = "m1"

                const val CHECK = "m2"

                const val BANK_TRANSFER = "m3"

            }
        }
    }
}
