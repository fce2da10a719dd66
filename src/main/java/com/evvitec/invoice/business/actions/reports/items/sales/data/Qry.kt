/*
 * Builds the SQL text for the item sales report, either as a per-item list or as one total row.
 * Invoice lines are joined to their invoice and, by description, to the user's active item bucket
 * entries. They are then filtered to the user's non-deleted invoices of type invoice and
 * optionally bounded by date. The list form is also grouped and sorted.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.data

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.enums.statement.CommonColumn
import com.evvitec.invoice.business.models.general.SortItem
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.utilities.QueryUtils

class Qry(
    parent: ItemSalesReportDataAction
) : HelperChild(parent) {

    fun getReportQry(param: ItemSalesReportParam, isTotal: Boolean): String {
        val qry = StringBuilder()
        // Rate is taken from the bucket's unit cost, while sales_amt sums quantity times each
        // line's own unit cost. The bucket subquery is grouped by description, so each line joins
        // at most one bucket row and its sums are not repeated.
        qry.append("""
            SELECT 
                i_item.DESCRIPTION as item_name,
                CAST(SUM(i_item.QUANTITY) AS DECIMAL(10,2)) as qty,
                CAST(i_bk.UNIT_COST AS DECIMAL(10,2)) as rate,
                CAST(SUM(i_item.QUANTITY * i_item.UNIT_COST) AS DECIMAL(10,2)) as sales_amt
                
            FROM INVOICE_ITEM i_item
            
            LEFT JOIN INVOICE iv ON i_item.INVOICE_ID = iv._ID
            LEFT JOIN (
                SELECT * FROM INVOICE_ITEM_BUCKET 
                WHERE ${ItemBucketDao.Properties.UId.columnName} = '${p.user._id}'
                AND (STATUS IS NULL OR STATUS <> 'inactive')
                GROUP BY DESCRIPTION
            ) i_bk ON i_item.DESCRIPTION = i_bk.DESCRIPTION
            
            WHERE
                iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'
            
                AND (iv.INVOICE_STATUS IS NULL OR iv.INVOICE_STATUS <> 'delete')
                AND (iv.INVOICE_TYPE IS NULL OR iv.INVOICE_TYPE = 'invoice')
                
        """.trimIndent())
        // Zero on both ends means no date filter. If only the end is set, start 0 still bounds
        // BETWEEN. For example, start 0 and end T covers everything up to T. If only the start
        // is set, the end is the largest time, so everything from the start onward is covered.
        if (param.startTime != 0L || param.endTime != 0L) {
            qry.append(" AND (iv.INVOICE_DATE BETWEEN " + param.startTime + " AND " + (if (param.endTime == 0L) Long.MAX_VALUE else param.endTime) + ") ")
        }
        // The total query has no GROUP BY, so the SUMs cover all matching lines in a single row,
        // and no ordering is added.
        if (!isTotal) {
            qry.append(" GROUP BY i_item.DESCRIPTION ")
            qry.append(getSortBy(param.sortItem))
        }
        return qry.toString()
    }

    /**
     * Any column other than the four listed falls back to sales_amt. The direction comes from
     * QueryUtils.getSortType.
     */
    private fun getSortBy(sortItem: SortItem): String {
        val sort = QueryUtils.getSortType(sortItem.type)
        val sortBy: String
        when (sortItem.column) {
            CommonColumn.ITEM_NAME -> sortBy = " item_name $sort "
            CommonColumn.QTY -> sortBy = " qty $sort "
            CommonColumn.RATE -> sortBy = " rate $sort "
            CommonColumn.SALES_AMT -> sortBy = " sales_amt $sort "
            else -> sortBy = " sales_amt $sort "
        }
        return " ORDER BY $sortBy "
    }

}
