/*
 * Integer codes for the kind of party: CLIENT is 0 and SUPPLIER is 1.
 */
package com.evvitec.invoice.business.utilities.consts

class PartyConstants {

    interface PartyType {

        companion object {

            const val CLIENT = 0

            const val SUPPLIER = 1

        }
    }
}
