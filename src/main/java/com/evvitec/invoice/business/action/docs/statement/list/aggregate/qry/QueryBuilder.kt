/*
 * Builds the SQL for one page of the statement list. getListQry starts from a fixed SELECT with
 * client and item joins, limited to the user and excluding deleted rows. Each fragment helper then
 * appends AND clauses, and the query ends with grouping, sorting and a row limit. The helpers only
 * append to the StringBuilder they are given, so the call order sets the clause order.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.action.docs.statement.list.aggregate.AggregateAction
import com.evvitec.invoice.business.action.docs.statement.list.aggregate.HelperChild
import com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry.status.Status
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.InvoiceItemDao
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class QueryBuilder(par: AggregateAction): HelperChild(par) {

    val amts:Amts
    val client:Client
    val dates:Dates
    val info:Info
    val search:Search
    val sort:Sort
    val status:Status
    val reportQry:ReportQry

    /**
     * Each fragment helper is created with this builder as its parent.
     */
    init {
        amts = Amts(this)
        client = Client(this)
        dates = Dates(this)
        info = Info(this)
        search = Search(this)
        sort = Sort(this)
        status = Status(this)
        reportQry = ReportQry(this)
    }

    fun getListQry(params: FilterQryParams, props: StatementListProps): String {

        val sql = StringBuilder()

        // The selected names and the CLIENT_NAME and ITEMS_COUNT aliases must match what Fetch
        // reads from the cursor.
        sql.append("""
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

        // LEFT JOINs keep invoices that have no client or no items; COUNT(items._ID) counts only
        // matched items, giving 0 when there are none. Rows are limited to the user's id and to
        // statuses other than delete, NULL included.
        sql.append("""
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

        // Every fragment begins with AND, so all of them must come after this WHERE and before
        // GROUP BY.
        info.appendStatementType(sql, params)
        info.appendStatementNo(sql, params)
        client.appendClientIds(sql, params)
        status.appendStatusFlags(sql, params, props.statusFlag)
        dates.appendIssuedDate(sql, params)
        dates.appendDueDate(sql, params)
        amts.appendPaidAmt(sql, params)
        amts.appendTotalAmt(sql, params)
        search.appendSearchText(sql, params)

        // Grouping by invoice id collapses the item join to one row per invoice, so COUNT works
        // per invoice.
        sql.append(" GROUP BY iv.${InvoiceDao.Properties._id.columnName} ")
        sort.appendSort(sql, params)
        // The offset is always 0, so each page fetch returns all rows up to and including that
        // page.
        sql.append(" LIMIT 0, ${getPageLimit(props.pageNo)}")

        return sql.toString()

    }

    /* depending on page there is a limit to rows */
    private fun getPageLimit(pageNo:Int): Int {
        // Page 0 and page 1 both give 30 rows; page 3 gives 90. A negative page gives a negative
        // limit, which SQLite treats as no limit.
        return when (pageNo) {
            0    -> 1 * 30
            else -> pageNo * 30
        }
    }

}
