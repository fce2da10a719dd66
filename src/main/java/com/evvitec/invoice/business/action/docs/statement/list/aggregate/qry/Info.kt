/*
 * Appends the statement-type and statement-number filters to the list query, each as an AND
 * clause.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.StringUtil

class Info(par: QueryBuilder): HelperQry(par) {

    fun appendStatementType(sql: StringBuilder, params: FilterQryParams) {

        // Every StatementType maps to one INVOICE_TYPE test, so exactly one clause is always
        // added.
        when (params.statementType) {

            StatementType.INVOICE -> {
                // Invoices also include rows whose type is NULL or empty, not only those with the
                // value invoice.
                sql.append("AND ( iv.INVOICE_TYPE IS NULL \n" +
                        "    OR iv.INVOICE_TYPE = ''\n" +
                        "    OR iv.INVOICE_TYPE = 'invoice')")
            }
            // The other types need an exact stored value.
            StatementType.ESTIMATE -> { sql.append(" AND ( iv.INVOICE_TYPE = 'estimate' ) ") }
            StatementType.PO -> { sql.append(" AND ( iv.INVOICE_TYPE = 'po' ) ") }
            StatementType.PURCHASE -> { sql.append(" AND ( iv.INVOICE_TYPE = 'pur' ) ") }

        }

    }

    fun appendStatementNo(sql: StringBuilder, params: FilterQryParams) {

        // An empty number adds no clause; otherwise the match on the invoice number column is
        // exact.
        if (StringUtil.isEmpty(params.statementNo)) { return }

        sql.append(" AND (")
        sql.append("iv.")
        sql.append(InvoiceDao.Properties.InvoiceNo.columnName)
        sql.append(" = '")
        // quotes are doubled so the number stays inside the SQL literal
        sql.append(params.statementNo?.replace("'", "''"))
        sql.append("'")
        sql.append(") ")

    }

}
