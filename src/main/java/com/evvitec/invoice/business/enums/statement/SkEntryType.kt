/*
 * Two directions, INCOMING and OUTGOING, as plain enum constants.
 */
package com.evvitec.invoice.business.enums.statement

enum class SkEntryType {
    INCOMING, OUTGOING
}
