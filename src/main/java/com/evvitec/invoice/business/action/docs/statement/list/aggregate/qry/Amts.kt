/*
 * Appends optional amount-range filters to the list query's WHERE clause, each only when its
 * availability flag is set.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class Amts(par: QueryBuilder): HelperQry(par) {

    fun appendPaidAmt(sql: StringBuilder, params: FilterQryParams) {

        if (!params.isPaidAmtAvail) { return }

        // The cast makes BETWEEN compare numbers. A range of 10 to 50 yields " AND ( CAST
        // (iv.<column> AS DECIMAL) BETWEEN 10 AND 50 )", and both bounds are inclusive.
        sql.append(" AND ( CAST (iv.")
        sql.append(InvoiceDao.Properties.PaidAmt.columnName)
        sql.append(" AS DECIMAL)")
        sql.append(" BETWEEN ")
        sql.append(params.paidAmtStart)
        sql.append(" AND ")
        sql.append(params.paidAmtEnd)
        sql.append(" )")

    }

    fun appendTotalAmt(sql: StringBuilder, params: FilterQryParams) {

        if (!params.isTotalAmtAvail) { return }

        // Same shape as the paid range, applied to the invoice total column.
        sql.append(" AND ( CAST (iv.")
        sql.append(InvoiceDao.Properties.InvoiceAmt.columnName)
        sql.append(" AS DECIMAL)")
        sql.append(" BETWEEN ")
        sql.append(params.totalAmtStart)
        sql.append(" AND ")
        sql.append(params.totalAmtEnd)
        sql.append(" )")

    }

}
