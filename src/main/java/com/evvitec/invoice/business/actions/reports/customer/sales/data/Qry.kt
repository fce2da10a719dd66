/*
 * Builds the SQL for the report as text. With isTotal false, it sums the invoice amounts per
 * client and joins the client name. With isTotal true, it sums over every matching invoice with no
 * join or grouping. Both forms keep only the user's invoices, skip those marked 'delete', and keep
 * only type 'invoice' or null. The amounts are rounded to two decimals and aliased to the column
 * names that Fetch reads.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.data

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam

class Qry(parent: CustSalesReportDataAction): HelperChild(parent)  {

    fun getReportQry(param: CustSalesReportParam, isTotal: Boolean): String {

        val str = StringBuilder("SELECT ")
        str.append(" iv.${InvoiceDao.Properties.InvoiceDate.columnName}, ")
        str.append(" CAST(SUM(iv.${InvoiceDao.Properties.InvoiceAmt.columnName}) AS DECIMAL(10,2)) total_amt, ")
        str.append(" CAST(SUM(iv.${InvoiceDao.Properties.PaidAmt.columnName}) AS DECIMAL(10,2)) paid_amt, ")
        str.append(" CAST(SUM(iv.${InvoiceDao.Properties.TaxAmt.columnName}) AS DECIMAL(10,2)) tax_amt, ")
        str.append(" CAST(SUM(iv.${InvoiceDao.Properties.DiscountAmt.columnName}) AS DECIMAL(10,2)) dis_amt, ")
        str.append(" CAST(SUM(iv.${InvoiceDao.Properties.BalanceAmt.columnName}) AS DECIMAL(10,2)) bal_amt ")

        if (!isTotal) {
            str.append(", c.${ClientDao.Properties.ClientName.columnName} client_name ")
        }

        str.append(" FROM  INVOICE iv ")

        if (!isTotal) {
            // LEFT JOIN keeps invoices whose client row is missing; their client_name comes back
            // null.
            str.append(" LEFT JOIN CLIENT c ")
            str.append(" ON iv.${InvoiceDao.Properties.ClientId.columnName} = c.${ClientDao.Properties._id.columnName}")
        }

        str.append(" WHERE ")
        // The user id is inlined as a quoted literal, since rawQuery is called with no bind
        // arguments.
        str.append("iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'")

        // remove deleted
        str.append("AND (iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL ")
        str.append(" OR  iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete' ) ")

        // keep only invoices
        str.append(" AND (iv.${InvoiceDao.Properties.InvoiceType.columnName} IS NULL ")
        str.append(" OR iv.${InvoiceDao.Properties.InvoiceType.columnName} = 'invoice') ")

        if (param.startTime != 0L || param.endTime != 0L) {
            // Only the start set: the end is the largest time, everything from the start onward.
            str.append(" AND (iv.${InvoiceDao.Properties.InvoiceDate.columnName} BETWEEN ")
            // Examples: start 1000 with end 0 gives BETWEEN 1000 AND Long.MAX_VALUE; start 0 with
            // end 5000 gives BETWEEN 0 AND 5000; both zero adds no date filter.
            str.append(param.startTime).append(" AND ").append(if (param.endTime == 0L) Long.MAX_VALUE else param.endTime).append(" )")
        }

        if (!isTotal) {
            // One row per client id; ORDER BY then sorts those grouped rows by invoice date.
            str.append(" GROUP BY iv.${InvoiceDao.Properties.ClientId.columnName}")
            str.append(" ORDER BY  iv.${InvoiceDao.Properties.InvoiceDate.columnName} ASC ")
        }

        return str.toString()
    }

}
