/*
 * Assembles the SQL for one page of the statement list. getListQry writes a fixed SELECT over
 * INVOICE with client name and item count, joins CLIENT and INVOICE_ITEM, limits rows to the
 * current user's non-deleted records, then lets each helper append its own AND condition before
 * grouping, sorting and limiting. The helpers share nothing but the StringBuilder passed to them,
 * so the order of calls in getListQry decides the shape of the statement.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.actions.docs.statement.list.aggregate.AggregateAction
import com.evvitec.invoice.business.actions.docs.statement.list.aggregate.HelperChild
import com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.status.Status
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.InvoiceItemDao
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class QueryBuilder(p : AggregateAction) : HelperChild(p) {

    // Helpers
    val amts = Amts(this)
    val client = Client(this)
    val dates = Dates(this)
    val info = Info(this)
    internal val search = Search(this)
    internal val sort = Sort(this)
    internal val status = Status(this)
    internal val reportQry = ReportQry(this)

    /**
     * Returns the full statement text; Fetch reads the result by the column names selected here,
     * so renaming or dropping a selected column breaks row mapping there.
     */
    fun getListQry(params: FilterQryParams, props: StatementListProps): String {

        // Initialize
        val builder = StringBuilder()

        // Append intro
        builder.apply {
            // COUNT over a LEFT JOIN counts only matching item ids, so an invoice with no items
            // still appears with ITEMS_COUNT 0.
            append("""
            SELECT 
            iv.${InvoiceDao.Properties._id.columnName},
            iv.${InvoiceDao.Properties.InvoiceNo.columnName},
            iv.${InvoiceDao.Properties.ClientId.columnName},
            iv.${InvoiceDao.Properties.CreatedDate.columnName},
            iv.${InvoiceDao.Properties.UpdatedDate.columnName},
            iv.${InvoiceDao.Properties.InvoiceDate.columnName},
            iv.${InvoiceDao.Properties.DueDate.columnName},
            iv.${InvoiceDao.Properties.PaidDate.columnName},
            iv.${InvoiceDao.Properties.InvoiceAmt.columnName},
            iv.${InvoiceDao.Properties.PaidAmt.columnName},
            iv.${InvoiceDao.Properties.BalanceAmt.columnName},
            iv.${InvoiceDao.Properties.SignaturePath.columnName},
            iv.${InvoiceDao.Properties.StmtStatus.columnName},
            iv.${InvoiceDao.Properties.EstimationStatus.columnName},
            iv.${InvoiceDao.Properties.SentStatus.columnName},
            iv.${InvoiceDao.Properties.ImportantStatus.columnName},
            
            c.${ClientDao.Properties.ClientName.columnName} AS CLIENT_NAME, 
            COUNT(items._ID) AS ITEMS_COUNT             
            
            FROM INVOICE iv 
            
        """.trimIndent())
        }

        // Append TABLES joins
        builder.apply {
            // LEFT JOINs keep invoices with no client or no items; the WHERE clause is left open
            // so every later filter can start with AND.
            append("""
            LEFT JOIN CLIENT c
            ON c._ID = iv.${InvoiceDao.Properties.ClientId.columnName}
            
            LEFT JOIN INVOICE_ITEM items
            ON items.${InvoiceItemDao.Properties.InvoiceId.columnName} = iv.${InvoiceDao.Properties._id.columnName}
            
            WHERE
                iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'     
                
                AND (
                    iv.${InvoiceDao.Properties.InvoiceStatus.columnName} IS NULL
                    OR iv.${InvoiceDao.Properties.InvoiceStatus.columnName} <> 'delete' 
                )
            
        """.trimIndent())
        }

        // Append filters
        info.appendStatementType(builder, params)
        info.appendStatementNo(builder, params)
        client.appendClientIds(builder, params)
        // Status filtering also takes the status flag from the list props, not only from the
        // filter params.
        status.appendStatusFlags(builder, params, props.statusFlag)

        dates.appendIssuedDate(builder, params)
        dates.appendDueDate(builder, params)
        amts.appendPaidAmt(builder, params)
        amts.appendTotalAmt(builder, params)
        search.appendSearchText(builder, params)

        // Append group by
        builder.append(" GROUP BY iv." + InvoiceDao.Properties._id.columnName + " ")

        // Append sort
        sort.appendSort(builder, params)

        // Append limit
        builder.append(" LIMIT 0, ${getPageLimit(props.pageNo)}")

        // Return
        return builder.toString()
    }

    /**
     * Calculate the page limit of query
     *
     * @param _pageNo - Page no (0 is treated as 1)
     * @return returns the row limit, 50 rows per page
     */
    private fun getPageLimit(_pageNo: Int): Int {
        // Initialize
        val pageNo = if (_pageNo == 0) 1 else _pageNo
        // Rows always start at offset 0 and the limit grows by 50 per page, so page 0 or 1 yields
        // 50 rows and page 3 yields the first 150, covering earlier pages too.
        return pageNo * 50
    }
}
