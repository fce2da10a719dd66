/*
 * Adds optional date-range filters on the issue and due date columns, with inclusive BETWEEN
 * bounds taken as numeric timestamps.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class Dates(p : QueryBuilder) : HelperQry(p) {

    /**
     * Both bounds must be positive; a start of 100 with an end of 0 leaves the query unfiltered by
     * issue date.
     */
    fun appendIssuedDate(sql: StringBuilder, params: FilterQryParams) {
        // Validate
        if (params.issuedDateStart <= 0 || params.issuedDateEnd <= 0) return

        // Append
        sql.apply {
            append(" AND (iv.")
            append(InvoiceDao.Properties.InvoiceDate.columnName)
            append(" BETWEEN ")
            append(params.issuedDateStart)
            append(" AND ")
            append(params.issuedDateEnd)
            append(" )")
        }
    }

    /**
     * Same rule as the issued filter: either bound at zero or below skips the due-date condition.
     */
    fun appendDueDate(sql: StringBuilder, params: FilterQryParams) {
        // Validate
        if (params.dueStart <= 0 || params.dueEnd <= 0) return

        // Append
        sql.apply {
            append(" AND (iv.")
            append(InvoiceDao.Properties.DueDate.columnName)
            append(" BETWEEN ")
            append(params.dueStart)
            append(" AND ")
            append(params.dueEnd)
            append(" )")
        }
    }
}
