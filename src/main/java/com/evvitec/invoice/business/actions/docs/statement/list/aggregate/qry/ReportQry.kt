/*
 * Builds one SQL query that counts a user's statements, leaving out rows marked 'delete', and sums
 * one amount column as an overview total. buildOverviewQry writes the fixed SELECT, join and
 * WHERE, then passes the same StringBuilder to a fixed sequence of append methods, one per filter.
 * The status flag drives both the summed column and the status condition.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.InvoiceDao.Properties
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

internal class ReportQry(parent: QueryBuilder) : HelperQry(parent) {

    fun buildOverviewQry(params: FilterQryParams , statusFlag: Int) : String {

        val sql = StringBuilder()

        // The LEFT JOIN keeps invoices that have no client row, and it exposes the alias c for
        // later clauses such as the text search. The IS NULL branch is needed because a NULL
        // status never satisfies <> 'delete'.
        sql.append("""
            SELECT
                COUNT(*) AS row_count, 
                CAST(SUM(iv.${getColumnName(params, statusFlag)}) AS DECIMAL(10,2)) amt
                FROM INVOICE iv
            
            LEFT JOIN CLIENT c
                ON c._ID = iv.${InvoiceDao.Properties.ClientId.columnName}
            
            WHERE
                iv.${InvoiceDao.Properties.UId.columnName} = '${p.p.user._id}'
                
                AND (
                    iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL
                    OR iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete' 
                )
        """.trimIndent())

        // Each call appends to the end of sql, so this order sets the order of the conditions;
        // AND-prefixed clauses such as the status ones need the WHERE above.
        p.info.appendStatementType(sql , params)
        p.info.appendStatementNo(sql , params)
        p.client.appendClientIds(sql , params)
        p.status.appendStatusFlags(sql , params , statusFlag)
        p.dates.appendIssuedDate(sql , params)
        p.dates.appendDueDate(sql , params)
        p.amts.appendPaidAmt(sql , params)
        p.amts.appendTotalAmt(sql , params)


        return sql.toString()
    }

    private fun getColumnName(params: FilterQryParams , statusFlag: Int) : String {
        // This runs while the template is built, so an unsupported type such as PO throws before
        // anything is appended.
        return when (params.statementType) {
            StatementType.INVOICE -> getInvoiceColumnName(statusFlag)
            StatementType.ESTIMATE -> getEstimateColumnName()
            else -> throw BusinessException("Invalid stmt type")
        }
    }

    // Amount column summed for each invoice status filter
    private fun getInvoiceColumnName(statusFlag: Int) : String {

        // Flags 0, 1, 2 and 7 sum the invoice amount, 3 and 4 the paid amount, and 5 and 6 the
        // balance. Any other flag throws.
        return when (statusFlag) {
            0 -> Properties.InvoiceAmt.columnName
            1 -> Properties.InvoiceAmt.columnName
            2 -> Properties.InvoiceAmt.columnName
            3 -> Properties.PaidAmt.columnName
            4 -> Properties.PaidAmt.columnName
            5 -> Properties.BalanceAmt.columnName
            6 -> Properties.BalanceAmt.columnName
            7 -> Properties.InvoiceAmt.columnName
            else -> throw BusinessException("Invalid status flag")
        }
    }

    /**
     * Estimates sum the invoice amount for every flag, including 8 and 9.
     */
    private fun getEstimateColumnName() : String = Properties.InvoiceAmt.columnName
}
