/*
 * Two constants, STMT and STANDALONE, carrying no data beyond their names.
 */
package com.evvitec.invoice.business.enums.statement

enum class PartyRequestFrom {
    STMT, STANDALONE
}
