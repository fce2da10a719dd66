/*
 * Builds the SQL text for the client report: the user's clients joined to per-client sums of paid
 * and balance amounts and an invoice count. The list can be narrowed by a search text, is ordered
 * by created date with the newest first, and is limited by page. ClientListAction runs the text
 * and reads the computed columns by the companion's alias names.
 */
package com.evvitec.invoice.business.actions.docs.client.list

import android.database.DatabaseUtils

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Qry(parent: ClientListAction) : HelperChild(parent) {

    /**
     * Each must equal the alias written in the SQL below.
     */
    companion object {
        const val KEY_PAID_AMT = "paid_amt"
        const val KEY_BALANCE_AMT = "balance_amt"
        const val KEY_INVOICE_COUNT = "invoice_count"
    }

    fun buildReportQuery(searchText: String?, pageNo: Int): String {
        // A null search text is treated as empty, which adds no search clause.
        val sText = searchText ?: ""

        // In the joined subquery, invoices with a NULL status or type still count, and only status
        // 'delete' and types other than 'invoice' are dropped. A client passes when its status is
        // NULL or 'active' and its party is NULL or 0.
        val queryBuilder = StringBuilder()

        // base query
        queryBuilder
            .append(
                """
            SELECT * FROM CLIENT c
            LEFT JOIN  (SELECT client_id,
                CAST(SUM(${InvoiceDao.Properties.PaidAmt.columnName}) AS DECIMAL(10,2)) paid_amt,
                CAST(SUM(${InvoiceDao.Properties.BalanceAmt.columnName}) AS DECIMAL(10,2)) balance_amt,
                COUNT(*) AS invoice_count
                FROM INVOICE iv 
            
                WHERE 
                    iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'
                    
                    AND (iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL OR iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete')
                    AND (iv.${InvoiceDao.Properties.InvoiceType.columnName} IS NULL OR iv.${InvoiceDao.Properties.InvoiceType.columnName} = 'invoice')
            
                GROUP BY client_id) vtable            
                ON vtable.client_id = c._id
            
            WHERE 
            
            c.${ClientDao.Properties.UId.columnName} = '${p.user._id}'
            
            AND (c.${ClientDao.Properties.Status.columnName} IS NULL OR c.${ClientDao.Properties.Status.columnName} = 'active' )
            AND (c.${ClientDao.Properties.Party.columnName} IS NULL OR c.${ClientDao.Properties.Party.columnName} = 0)
        
            """.trimIndent()
            )

        // sqlEscapeString wraps the pattern in single quotes and doubles any inner quote, so
        // '%$sText%' matches the text anywhere in each of the seven columns, joined by OR inside
        // one parenthesised AND clause.
        if (!StringUtil.isEmpty(sText)) {
            // add search query
            val sTextDaba = DatabaseUtils.sqlEscapeString("%$sText%")
            queryBuilder.append(" AND (")
            queryBuilder.append(ClientDao.Properties.ClientName.columnName)
            queryBuilder.append(" LIKE ")
            queryBuilder.append(sTextDaba)
            queryBuilder.append(" OR ")

            queryBuilder.append(ClientDao.Properties.ContactName.columnName)
            queryBuilder.append(" LIKE ")
            queryBuilder.append(sTextDaba)
            queryBuilder.append(" OR ")

            queryBuilder.append(ClientDao.Properties.Email.columnName)
            queryBuilder.append(" LIKE ")
            queryBuilder.append(sTextDaba)
            queryBuilder.append(" OR ")

            queryBuilder.append(ClientDao.Properties.Mobile.columnName)
            queryBuilder.append(" LIKE ")
            queryBuilder.append(sTextDaba)
            queryBuilder.append(" OR ")

            queryBuilder.append(ClientDao.Properties.Phone.columnName)
            queryBuilder.append(" LIKE ")
            queryBuilder.append(sTextDaba)
            queryBuilder.append(" OR ")

            queryBuilder.append(ClientDao.Properties.ClientAddressLine1.columnName)
            queryBuilder.append(" LIKE ")
            queryBuilder.append(sTextDaba)
            queryBuilder.append(" OR ")

            queryBuilder.append(ClientDao.Properties.ClientAddressLine2.columnName)
            queryBuilder.append(" LIKE ")
            queryBuilder.append(sTextDaba)

            queryBuilder.append(" )")
        }

        // The limit always starts at row 0, so pages grow rather than shift: page 3 returns the
        // first 150 rows.
        queryBuilder
            .append(" ORDER BY ")
            .append(ClientDao.Properties.CreatedDate.columnName)
            .append(" DESC ")

        // add limit
        queryBuilder.append(" LIMIT 0, ").append(getPageLimit(pageNo))

        return queryBuilder.toString()
    }

    /**
     * Page numbers of zero or below count as page 1, so pNo = 0 gives 50 and pNo = 2 gives 100.
     */
    private fun getPageLimit(pNo: Int): Int {
        return (if (pNo <= 0) 1 else pNo).toInt() * 50
    }
}
