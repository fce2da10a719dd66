/*
 * Adds the statement-type condition and an optional exact statement-number match to the list
 * query.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Info(p : QueryBuilder) : HelperQry(p) {

    /**
     * Each type maps to one INVOICE_TYPE value; INVOICE also matches a null or blank type, so rows
     * without a type are listed as invoices.
     */
    fun appendStatementType(sql: StringBuilder, params: FilterQryParams) {
        // Append based on statement type
        when(params.statementType) {
            StatementType.INVOICE -> sql.append("AND ( iv.INVOICE_TYPE IS NULL \n    OR iv.INVOICE_TYPE = ''\n    OR iv.INVOICE_TYPE = 'invoice')")
            StatementType.ESTIMATE -> sql.append(" AND ( iv.INVOICE_TYPE = 'estimate' ) ")
            StatementType.PO -> sql.append(" AND ( iv.INVOICE_TYPE = 'po' ) ")
            StatementType.PURCHASE -> sql.append(" AND ( iv.INVOICE_TYPE = 'pur' ) ")
        }
    }

    /**
     * Skipped when no number is given; otherwise matches the whole number exactly, with quotes
     * doubled so a number like A'1 is compared as the literal 'A''1'.
     */
    fun appendStatementNo(sql: StringBuilder, params: FilterQryParams) {
        // Validate
        if (StringUtil.isEmpty(params.statementNo)) return

        // Append (single quotes escaped for the SQL literal)
        sql.apply {
            append(" AND (")
            append("iv.")
            append(InvoiceDao.Properties.InvoiceNo.columnName)
            append(" = '")
            append(params.statementNo.replace("'", "''"))
            append("'")
            append(") ")
        }
    }
}
