/*
 * Adds optional numeric range filters on the paid and total amount columns to the list query.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class Amts(p : QueryBuilder) : HelperQry(p) {

    /**
     * Skipped unless the params report a paid range; bounds are inclusive, so start 10 and end 50
     * keeps rows whose paid amount is 10 through 50.
     */
    fun appendPaidAmt(sql: StringBuilder, params: FilterQryParams) {
        // Validate
        if (!params.isPaidAmtAvail()) return

        // Append to sql
        sql.apply {
            // Casting makes the comparison numeric, so 9 is not ordered after 10 as text would be.
            append(" AND ( CAST (iv.")
            append(InvoiceDao.Properties.PaidAmt.columnName)
            append(" AS DECIMAL)")
            append(" BETWEEN ")
            append(params.paidAmtStart)
            append(" AND ")
            append(params.paidAmtEnd)
            append(" )")
        }
    }

    fun appendTotalAmt(sql: StringBuilder, params: FilterQryParams) {
        // Validate
        if (!params.isTotalAmtAvail()) return

        // Append to sql
        sql.apply {
            append(" AND ( CAST (iv.")
            append(InvoiceDao.Properties.InvoiceAmt.columnName)
            append(" AS DECIMAL)")
            append(" BETWEEN ")
            append(params.totalAmtStart)
            append(" AND ")
            append(params.totalAmtEnd)
            append(" )")
        }
    }
}
