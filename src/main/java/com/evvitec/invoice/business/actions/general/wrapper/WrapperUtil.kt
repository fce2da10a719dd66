/*
 * Wraps an invoice together with its DataHolder into a BasicStmtWrapper, deriving the statement
 * type from the invoice through StatementUtil.
 */
package com.evvitec.invoice.business.actions.general.wrapper

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.models.wrappers.BasicStmtWrapper
import com.evvitec.invoice.business.utilities.StatementUtil

class WrapperUtil {
    companion object {
        fun getBasicWrapper(
            stmt: Invoice,
            dataHolder: DataHolder
        ): BasicStmtWrapper {
            // The type is recomputed from the invoice on each call and is never cached.
            val statementType = StatementUtil.getStatementType(stmt)
            return BasicStmtWrapper(
                dataHolder,
                stmt,
                statementType
            )
        }

    }
}
