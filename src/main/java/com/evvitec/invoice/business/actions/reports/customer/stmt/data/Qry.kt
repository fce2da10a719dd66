/*
 * Builds the raw SQL text for the customer statement. One method serves both the per-invoice rows
 * and the single totals row, chosen by isTotal, and both use identical filters. That way the
 * footer sums cover exactly the listed invoices. The column aliases set here are the names Fetch
 * reads back.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam

class Qry(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun getReportQry(param: CustStmtReportParam, isTotal: Boolean): String {
        val sql = StringBuilder()

        sql.append("SELECT ")
        if (isTotal) {
            // In the totals form the invoice date and number are still selected, but Fetch reads
            // only the five summed aliases.
            sql.append(" iv." + InvoiceDao.Properties.InvoiceDate.columnName + ", ")
            sql.append(" iv." + InvoiceDao.Properties.InvoiceNo.columnName + ", ")
            sql.append(" CAST(SUM(iv." + InvoiceDao.Properties.InvoiceAmt.columnName + ") AS DECIMAL(10,2)) total_amt, ")
            sql.append(" CAST(SUM(iv." + InvoiceDao.Properties.PaidAmt.columnName + ") AS DECIMAL(10,2)) paid_amt, ")
            sql.append(" CAST(SUM(iv." + InvoiceDao.Properties.TaxAmt.columnName + ") AS DECIMAL(10,2)) tax_amt, ")
            sql.append(" CAST(SUM(iv." + InvoiceDao.Properties.DiscountAmt.columnName + ") AS DECIMAL(10,2)) dis_amt, ")
            sql.append(" CAST(SUM(iv." + InvoiceDao.Properties.BalanceAmt.columnName + ") AS DECIMAL(10,2)) bal_amt ")
        } else {
            sql.append(" iv." + InvoiceDao.Properties.InvoiceDate.columnName + ", ")
            sql.append(" iv." + InvoiceDao.Properties.InvoiceNo.columnName + ", ")
            sql.append(" iv." + InvoiceDao.Properties.InvoiceAmt.columnName + " total_amt, ")
            sql.append(" iv." + InvoiceDao.Properties.PaidAmt.columnName + " paid_amt, ")
            sql.append(" iv." + InvoiceDao.Properties.TaxAmt.columnName + " tax_amt, ")
            sql.append(" iv." + InvoiceDao.Properties.DiscountAmt.columnName + " dis_amt, ")
            sql.append(" iv." + InvoiceDao.Properties.BalanceAmt.columnName + " bal_amt")
        }

        sql.append(" FROM INVOICE iv ")

        sql.append(" WHERE ")
        // The filters keep only the current user's invoices and drop those whose status is
        // 'delete'. They keep invoices of type 'invoice' or with no type at all; a NULL status or
        // type passes.
        sql.append(" iv." + InvoiceDao.Properties.UId.columnName + " = '" + this.p.user._id + "'")
        sql.append(" AND (iv." + InvoiceDao.Properties.InvoiceStatus.columnName).append(" IS NULL  OR  iv.").append(InvoiceDao.Properties.InvoiceStatus.columnName).append(" <> 'delete' ")
        sql.append(") ")
        sql.append(" AND (iv." + InvoiceDao.Properties.InvoiceType.columnName).append(" IS NULL  OR iv.").append(InvoiceDao.Properties.InvoiceType.columnName).append(" = 'invoice') ")
        sql.append(" AND (")
        // single quotes are doubled so the id cannot break out of the SQL literal
        sql.append("iv." + InvoiceDao.Properties.ClientId.columnName + " = '" + param.clientId?.replace("'", "''") + "'")
        sql.append(" ) ")

        // The date clause is added when either bound is set; with both at zero there is no date
        // filter. With start 0 and end 5000 it reads BETWEEN 0 AND 5000, and BETWEEN includes both
        // bounds.
        if (param.startTime != 0L || param.endTime != 0L) {
            sql.append(" AND (iv." + InvoiceDao.Properties.InvoiceDate.columnName)
            // Only the start set: the end is the largest time, everything from the start onward.
            sql.append(" BETWEEN ").append(param.startTime).append(" AND ").append(if (param.endTime == 0L) Long.MAX_VALUE else param.endTime)
            sql.append(" ) ")
        }

        if (!isTotal) {
            // Only the row query is sorted, ascending by date, which fixes the numbering that
            // Fetch assigns.
            sql.append(" ORDER BY  iv." + InvoiceDao.Properties.InvoiceDate.columnName).append(" ASC ")
        }

        return sql.toString()
    }
}
