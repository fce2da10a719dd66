/*
 * Two constants, CHOOSE and MY_ITEM, carrying no data beyond their names.
 */
package com.evvitec.invoice.business.enums.statement

enum class PartyScreen {
    CHOOSE, MY_ITEM
}
