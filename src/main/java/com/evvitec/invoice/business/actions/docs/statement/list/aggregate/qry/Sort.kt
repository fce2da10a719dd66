/*
 * Appends the ORDER BY clause. getSortBy maps a field code and a direction code to an ordering
 * expression, or to null for an unknown field. In that case appendSort falls back to descending
 * invoice date, then created date, then invoice number.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao.Properties
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.lib.StringUtil

internal class Sort(parent: QueryBuilder) : HelperQry(parent) {

    fun appendSort(sql: StringBuilder , params: FilterQryParams) {

        val orderBy = getSortBy(params.sortBy, params.sortType)

        if (orderBy != null) {
            sql.append(" ORDER BY ")
            sql.append(orderBy)
        }
        else {
            sql.append(" ORDER BY ")
            sql.append(" iv.").append(Properties.InvoiceDate.columnName)
            sql.append(" DESC, ")

            sql.append(" iv.").append(Properties.CreatedDate.columnName)
            sql.append(" DESC, ")

            sql.append(" iv.").append(Properties.InvoiceNo.columnName)
            sql.append(" DESC ")
        }
    }

    private fun getSortBy(sortBy: Int, sortType: Int): String? {

        val sb = StringBuilder()

        when (sortBy) {
            1 -> sb.append("iv.").append(Properties.InvoiceDate.columnName)
            2 -> sb.append("iv.").append(Properties.DueDate.columnName)
            // Case 3 returns at once because it orders by two columns, each with its own
            // direction; sortType 1 gives prefix label ASC, then number label ASC.
            3 -> return sb.append("iv.").append(Properties.InvoicePrefixLabel.columnName).append(" ").append(getSortType(sortType))
                    .append(", iv.").append(Properties.InvoiceNumberLabel.columnName).append(" ").append(getSortType(sortType)).toString()

            4 -> sb.append("c.").append(ClientDao.Properties.ClientName.columnName)
            // The DECIMAL cast makes the order numeric, so 9 sorts before 10.
            5 -> sb.append("CAST (iv.").append(Properties.InvoiceAmt.columnName).append(" AS DECIMAL) ")
            6 -> sb.append("CAST (iv.").append(Properties.PaidAmt.columnName).append(" AS DECIMAL) ")
            else -> {
            }
        }

        // An unmatched sortBy leaves sb empty, which returns null and triggers the default order.
        if (!StringUtil.isEmpty(sb.toString())) {
            sb.append(" ").append(getSortType(sortType))
        }
        else {
            return null
        }

        return sb.toString()
    }

    private fun getSortType(type: Int): String {
        // Only 1 is ascending; 0, 2 or any other value sorts descending.
        return if (type == 1) "ASC" else "DESC"
    }
}
