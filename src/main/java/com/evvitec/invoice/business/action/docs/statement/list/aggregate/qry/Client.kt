/*
 * Restricts the list query to chosen clients by appending an IN clause of quoted client ids.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class Client(par: QueryBuilder): HelperQry(par) {

    fun appendClientIds(sql: StringBuilder, params: FilterQryParams) {

        val clientIds = params.clientIds
        // A null or empty id list adds no clause, so every client is kept.
        if (clientIds == null || clientIds.size == 0) { return }

        sql.append(" AND (c.")
        sql.append(ClientDao.Properties._id.columnName)
        sql.append(" IN (")
        sql.append(getIdsStr(clientIds))
        sql.append(" )")
        sql.append(" )")

    }

    /**
     * Joins ids as quoted SQL literals with single quotes doubled: a and b'c give 'a', 'b''c'.
     */
    private fun getIdsStr(list:List<String>?): String {

        if (list == null || ArrayUtils.isEmpty(list)) { return "" }

        val builder = StringBuilder()
        for (str in list) {
            // A comma is added only once the builder holds a value, so the first id gets none.
            if (!StringUtil.isEmpty(builder.toString())) { builder.append(", ") }
            builder.append("'")
            builder.append(str.replace("'", "''"))
            builder.append("'")
        }

        return builder.toString()

    }

}
