/*
 * Restricts the list query to chosen client ids by building a quoted, comma-separated IN list.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Client(p : QueryBuilder) : HelperQry(p) {

    /**
     * Returns without change for null or empty ids, so the query never gets an empty IN ().
     */
    fun appendClientIds(sql: StringBuilder, params: FilterQryParams) {
        // Validate
        if (params.clientIds == null || params.clientIds.size == 0) return

        // Append
        sql.apply {
            append(" AND (c.")
            append(ClientDao.Properties._id.columnName)
            append(" IN (")
            append(getIdsStr(params.clientIds))
            append(" )")
            append(" )")
        }
    }

    private fun getIdsStr(list: List<String>?): String {
        // Validate
        if (list == null || ArrayUtils.isEmpty(list)) return ""

        // Initialize
        val builder = StringBuilder()

        // Loop input (list)
        list.forEach { str ->
            // Validate
            if (!StringUtil.isEmpty(builder.toString())) {
                // A separator is added only once the builder holds something, so the first id has
                // no leading comma.
                builder.append(", ")
            }
            builder.append("'")
            // Doubling single quotes keeps each id one SQL string literal; ids 1 and a'b become
            // '1', 'a''b'.
            builder.append(str.replace("'", "''"))
            builder.append("'")
        }

        // Return
        return builder.toString()
    }
}
