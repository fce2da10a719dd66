/*
 * Converts stock entry types to and from the integers stored in the database: 0 is OUTGOING and 1
 * is INCOMING. The two functions are inverses and must change together. Any other integer makes
 * getEntryType throw BusinessException.
 */
package com.evvitec.invoice.business.utilities

import com.evvitec.invoice.business.enums.statement.SkEntryType
import com.evvitec.invoice.business.exception.BusinessException

class InventoryUtil {
    companion object {
        @Throws(BusinessException::class)
        fun getEntryType(entrySlug: Int): SkEntryType {
            return when (entrySlug) {
                0 -> SkEntryType.OUTGOING
                1 -> SkEntryType.INCOMING
                else -> throw BusinessException("Invalid stock entry type. 443")
            }
        }

        fun getEntryTypeDBSlug(entryType: SkEntryType): Int {
            return when (entryType) {
                SkEntryType.OUTGOING -> 0
                SkEntryType.INCOMING -> 1
                else -> throw BusinessException("Invalid entry type. 445")
            }
        }
    }
}
