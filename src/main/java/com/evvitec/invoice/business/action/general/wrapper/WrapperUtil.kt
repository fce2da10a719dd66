/*
 * Builds a BasicStmtWrapper for an invoice by pairing it with its DataHolder and with the
 * statement type that StatementUtil derives from that same invoice.
 */
package com.evvitec.invoice.business.action.general.wrapper

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.models.wrappers.BasicStmtWrapper
import com.evvitec.invoice.business.utilities.StatementUtil

class WrapperUtil {
    companion object {
        fun getBasicWrapper(stmt: Invoice, dataHolder: DataHolder): BasicStmtWrapper {
            val statementType = StatementUtil.getStatementType(stmt)
            return BasicStmtWrapper(dataHolder, stmt, statementType)
        }
    }
}
