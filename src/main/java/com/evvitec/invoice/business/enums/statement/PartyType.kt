/*
 * Tells CLIENT parties apart from SUPPLIER parties; plain constants without fields.
 */
package com.evvitec.invoice.business.enums.statement

enum class PartyType {
    CLIENT, SUPPLIER
}
