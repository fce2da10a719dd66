/*
 * A discount amount is either PERCENT or FLAT; plain constants only.
 */
package com.evvitec.invoice.business.enums.statement.discount

enum class DiscAmtType {
    PERCENT, FLAT
}
