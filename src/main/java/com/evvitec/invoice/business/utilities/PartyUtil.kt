/*
 * Converts between party types, their stored integer slugs, statement types and display labels.
 */
package com.evvitec.invoice.business.utilities

import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException

class PartyUtil {

    companion object {

        /**
         * Only 1 maps to SUPPLIER; 0, 2 or -1 all give CLIENT.
         */
        fun getPartyType(partySlug: Int) = if (partySlug == 1) PartyType.SUPPLIER else PartyType.CLIENT

        /**
         * Statement types other than these four throw BusinessException.
         */
        fun getPartyType(statementType: StatementType) = when (statementType) {
            StatementType.INVOICE -> PartyType.CLIENT
            StatementType.ESTIMATE -> PartyType.CLIENT
            StatementType.PO -> PartyType.SUPPLIER
            StatementType.PURCHASE -> PartyType.SUPPLIER
            else -> throw BusinessException("Invalid statement type. 5451")
        }

        /**
         * Inverse of getPartyType(Int) for the two types: SUPPLIER gives 1 and CLIENT gives 0.
         */
        fun getPartyDbSlug(partyType: PartyType) = if (partyType == PartyType.SUPPLIER) 1 else 0

        fun getPartyDisplayName(partyType: PartyType): String {
            return when (partyType) {
                PartyType.SUPPLIER -> "Supplier"
                else -> "Client"
            }
        }

        /**
         * Throws for the same statement types that getPartyType rejects.
         */
        fun getPartyDisplayName(statementType: StatementType) = getPartyDisplayName(getPartyType(statementType))
    }
}
