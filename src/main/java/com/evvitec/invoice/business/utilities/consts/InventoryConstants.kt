/*
 * Integer codes for the direction of an inventory entry: 0 is outgoing and 1 is incoming.
 */
package com.evvitec.invoice.business.utilities.consts

class InventoryConstants {

    interface ENTRY {

        companion object {

            const val OUTGOING = 0

            const val INCOMING = 1

        }
    }
}
