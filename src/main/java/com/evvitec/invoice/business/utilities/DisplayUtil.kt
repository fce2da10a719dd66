/*
 * Gives the label for a statement type's date field. Invoices and purchase orders get a label,
 * estimates and purchases get none, and any other type throws BusinessException.
 */
package com.evvitec.invoice.business.utilities

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException

class DisplayUtil {
    companion object {
        fun getDueDisplayName(statementType: StatementType): String {
            return when(statementType){
                StatementType.INVOICE -> "Due date"
                StatementType.PO -> "Delivery Date"

                StatementType.ESTIMATE -> ""
                StatementType.PURCHASE -> ""
                else -> throw BusinessException("Invalid statement type. 51554")
            }
        }

    }
}
