/*
 * Appends a condition that matches the search text anywhere in seven client fields or in the
 * invoice number, using the aliases c and iv from the enclosing query.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import android.database.DatabaseUtils

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.lib.StringUtil

internal class Search(parent: QueryBuilder) : HelperQry(parent) {

    fun appendSearchText(sql: StringBuilder, params: FilterQryParams) {
        // When StringUtil.isEmpty reports the text empty, nothing is appended.
        if (StringUtil.isEmpty(params.searchText)) {
            return
        }
        // The % wildcards are added before escaping, so sqlEscapeString quotes the whole pattern
        // and doubles inner quotes; ab becomes '%ab%'.
        val searchText = DatabaseUtils.sqlEscapeString("%" + params.searchText + "%")

        // The ORs share one parenthesised group so earlier conditions still apply to every match.
        sql.append("""
            AND (
                c.${ClientDao.Properties.ClientName.columnName} LIKE $searchText
                OR c.${ClientDao.Properties.ContactName.columnName} LIKE $searchText
                OR c.${ClientDao.Properties.ClientAddressLine1.columnName} LIKE $searchText
                OR c.${ClientDao.Properties.ClientAddressLine2.columnName} LIKE $searchText
                OR c.${ClientDao.Properties.ClientAddressLine3.columnName} LIKE $searchText
                OR c.${ClientDao.Properties.Email.columnName} LIKE $searchText
                OR c.${ClientDao.Properties.Mobile.columnName} LIKE $searchText
                OR iv.${InvoiceDao.Properties.InvoiceNo.columnName} LIKE $searchText
            )
        """.trimIndent())
    }
}
