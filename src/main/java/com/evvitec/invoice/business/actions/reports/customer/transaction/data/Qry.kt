/*
 * Builds the SQL for the customer transactions report as plain strings for Fetch to run. Payments
 * are joined to their invoice and client, limited to the current user's non-deleted invoices of
 * invoice type, and optionally filtered by payment date. They are then either listed per payment
 * with a chosen sort or wrapped in an outer query that sums them.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.data

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.enums.statement.CommonColumn
import com.evvitec.invoice.business.models.general.SortItem
import com.evvitec.invoice.business.models.reports.transactions.TransReportParam
import com.evvitec.invoice.business.utilities.QueryUtils

class Qry (p: TransReportDataAction) : HelperChild(p) {

    /**
     * With isTotal, the rows are summed per invoice and then over all invoices in one row.
     * Otherwise there is one row per payment.
     */
    fun getReportQry (param: TransReportParam, isTotal: Boolean): String {
        val qry = StringBuilder()
        // Because each detail row groups by payment, SUM(PAID_AMT) is that one payment's amount
        // and MAX(INVOICE_AMT) is the amount of its invoice.
        qry.append("""
            SELECT 
                pp.PAYMENT_DATE as paid_date, 
                pp.METHOD as method, 
                pp.OTHERS_DES as others_des, 
                CAST(SUM(pp.PAID_AMT) AS DECIMAL(10,2)) as paid_amt,
                
                iv.INVOICE_DATE inv_date, 
                iv.INVOICE_NO as inv_no,
                CAST(MAX(iv.INVOICE_AMT) AS DECIMAL(10,2)) as total_amt,
                
                c.CLIENT_NAME as client_name
            FROM PARTIAL_PAYMENT pp
            
            LEFT JOIN INVOICE iv ON pp.INVOICE_ID = iv._ID
            LEFT JOIN CLIENT c ON iv.CLIENT_ID = c._ID
            
            WHERE
                iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'
                AND c.${ClientDao.Properties.UId.columnName} = '${p.user._id}'
            
                AND (iv.INVOICE_STATUS IS NULL OR iv.INVOICE_STATUS <> 'delete')
                AND (iv.INVOICE_TYPE IS NULL OR iv.INVOICE_TYPE = 'invoice')
                
        """.trimIndent())

        // Both times at zero means no date filter. Only the end set gives BETWEEN 0 AND end.
        if (param.startTime != 0L || param.endTime != 0L) {
            // Only the start set: the end is the largest time, everything from the start onward.
            qry.append(" AND (pp.PAYMENT_DATE BETWEEN ${param.startTime} AND ${if (param.endTime == 0L) Long.MAX_VALUE else param.endTime}) ")
        }
        
        if (!isTotal) {
            qry.append(" GROUP BY pp._ID ")
            qry.append(getSortBy(param.sortItem))
        } else {
            // One row per invoice first, so each invoice amount is counted once however many of
            // its payments match.
            qry.append(" GROUP BY pp.INVOICE_ID ")
            // Example: an invoice of 100 with matching payments of 30 and 20 gives an inner row
            // with paid_amt 50 and total_amt 100, and the outer query adds such rows across
            // invoices.
            return "SELECT SUM(paid_amt) AS paid_amt, SUM(total_amt) AS total_amt FROM ($qry)"
        }

        return qry.toString()
    }

    private fun getSortBy (sortItem: SortItem): String {
        val type = QueryUtils.getSortType(sortItem.type)
        val data = when (sortItem.column) {
            // Statement number sorts by invoice prefix label, then number label, both in the same
            // direction. Any other column falls back to payment date.
            CommonColumn.STMT_NO -> """
                iv.INVOICE_PREFIX_LABEL $type,
                iv.INVOICE_NUMBER_LABEL $type
            """.trimIndent()

            CommonColumn.CLIENT_NAME -> " c.CLIENT_NAME $type "

            else -> " CAST(pp.PAYMENT_DATE AS DECIMAL(10,2)) $type "
        }

        val qry = StringBuilder()
        qry.append(" ORDER BY ")
            .append(data)
            .append(" ")

        return qry.toString()
    }
}
