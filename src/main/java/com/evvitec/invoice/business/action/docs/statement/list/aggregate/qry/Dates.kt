/*
 * Appends optional inclusive range filters on the invoice table's issued-date and due-date
 * columns.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class Dates(par: QueryBuilder): HelperQry(par) {

    fun appendIssuedDate(sql: StringBuilder, params: FilterQryParams) {

        // The filter applies only when both bounds are positive; a start or an end of 0 drops it.
        if (params.issuedDateStart <= 0 || params.issuedDateEnd <= 0) { return }

        sql.append(" AND (iv.")
        sql.append(InvoiceDao.Properties.InvoiceDate.columnName)
        sql.append(" BETWEEN ")
        sql.append(params.issuedDateStart)
        sql.append(" AND ")
        sql.append(params.issuedDateEnd)
        sql.append(" )")

    }

    fun appendDueDate(sql: StringBuilder, params: FilterQryParams) {

        // Same rule as for issued dates: both due bounds must be above 0.
        if (params.dueStart <= 0 || params.dueEnd <= 0) { return }

        sql.append(" AND (iv.")
        sql.append(InvoiceDao.Properties.DueDate.columnName)
        sql.append(" BETWEEN ")
        sql.append(params.dueStart)
        sql.append(" AND ")
        sql.append(params.dueEnd)
        sql.append(" )")

    }

}
