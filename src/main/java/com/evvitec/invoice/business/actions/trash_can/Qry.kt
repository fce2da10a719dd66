/*
 * Builds raw SQLite query strings for the trash can. Each builder selects the current user's rows
 * of one table that are marked as deleted or inactive, then narrows them by trash type. In list
 * mode it also adds a LIKE search, grouping per record, newest-first ordering and a limit that
 * grows by 50 per page. In count mode it keeps only the base filter, so COUNT(*) AS ROW_COUNT
 * collapses the result into one row that Fetch reads back.
 */
package com.evvitec.invoice.business.actions.trash_can

import android.database.DatabaseUtils
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.trash.TrashCanProps
import com.evvitec.invoice.business.models.trash.TrashType
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Qry(parent: TrashCanActions) : HelperChild(parent) {

    /**
     * Every SELECT includes COUNT(*) AS ROW_COUNT. In list mode the GROUP BY on the invoice id
     * turns it into one group per invoice. Without grouping, SQLite folds the whole filtered set
     * into a single row holding the total.
     */
    fun getStatementQry(props: TrashCanProps, isCountQry: Boolean = false): String {

        val sql = StringBuilder()

        // The LEFT JOIN keeps invoices whose client row is missing, with CLIENT_NAME left null. An
        // invoice counts as trashed only when its status is 'delete' and its init status is null
        // or 'copied'.
        sql.append("""
            SELECT 
            COUNT(*) as ROW_COUNT,
            iv._ID,
            iv.${InvoiceDao.Properties.InvoiceNo.columnName},
            iv.${InvoiceDao.Properties.ClientId.columnName},
            iv.${InvoiceDao.Properties.CreatedDate.columnName},
            iv.${InvoiceDao.Properties.UpdatedDate.columnName},
            iv.${InvoiceDao.Properties.InvoiceDate.columnName},
            iv.${InvoiceDao.Properties.InvoiceAmt.columnName},
            c.${ClientDao.Properties.ClientName.columnName} AS CLIENT_NAME            
            
            FROM INVOICE iv
            
            LEFT JOIN CLIENT c
            ON c._ID = iv.${InvoiceDao.Properties.ClientId.columnName}
            
            WHERE
            iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'     
            AND (iv.${InvoiceDao.Properties.InvoiceStatus.columnName} = 'delete')
            AND (iv.${InvoiceDao.Properties.InitStatus.columnName} IS NULL OR iv.${InvoiceDao.Properties.InitStatus.columnName} = 'copied')
        """.trimIndent())

        // The type clause starts with AND, so it must follow the WHERE block and come before any
        // search text, GROUP BY or LIMIT.
        appendStatementType(sql, props)

        if (!isCountQry) {
            // An empty search adds no filter, and count mode never searches.
            if (!StringUtil.isEmpty(props.searchText)) {

                // sqlEscapeString wraps the pattern in single quotes and doubles any inner quote,
                // so a search for O'Neil becomes '%O''Neil%'. The result is then used directly as
                // the LIKE operand.
                val searchStr = DatabaseUtils.sqlEscapeString("%${props.searchText}%")

                // Matches against the client's name, contact, three address lines, email and
                // mobile, and against the invoice number and amount.
                sql.append("""
                AND (
                    c.${ClientDao.Properties.ClientName.columnName} LIKE ${searchStr}
                    OR c.${ClientDao.Properties.ContactName.columnName} LIKE ${searchStr}
                    OR c.${ClientDao.Properties.ClientAddressLine1.columnName} LIKE ${searchStr}
                    OR c.${ClientDao.Properties.ClientAddressLine2.columnName} LIKE ${searchStr}
                    OR c.${ClientDao.Properties.ClientAddressLine3.columnName} LIKE ${searchStr}
                    OR c.${ClientDao.Properties.Email.columnName} LIKE ${searchStr}
                    OR c.${ClientDao.Properties.Mobile.columnName} LIKE ${searchStr}
                    OR iv.${InvoiceDao.Properties.InvoiceNo.columnName} LIKE ${searchStr}
                    OR iv.${InvoiceDao.Properties.InvoiceAmt.columnName} LIKE ${searchStr}
                )
                """.trimIndent())
            }
        }

        // A count query needs no grouping, ordering or paging
        if (!isCountQry) {
            sql.append(" GROUP BY  iv._ID ")
            sql.append(" ORDER BY iv.UPDATED_DATE DESC ")
            // The offset is always 0 and the limit grows with the page, so each page reloads all
            // earlier rows. For example, page 3 gives LIMIT 0, 150.
            sql.append(" LIMIT 0, ${getPageLimit(props.pageNo)} ")
        }

        return sql.toString()
    }

    /**
     * A plain invoice is any row whose INVOICE_TYPE is null, empty or 'invoice'. The other
     * statement kinds need an exact type value, and passing a party or item type throws.
     */
    private fun appendStatementType(sql: StringBuilder, props: TrashCanProps){
        when(props.trashType){
            TrashType.INVOICE ->
                sql.append("""AND ( iv.INVOICE_TYPE IS NULL 
    OR iv.INVOICE_TYPE = ''
    OR iv.INVOICE_TYPE = 'invoice')""")
            TrashType.ESTIMATE ->
                sql.append(" AND ( iv.INVOICE_TYPE = 'estimate' ) ")
            TrashType.PO ->
                sql.append(" AND ( iv.INVOICE_TYPE = 'po' ) ")
            TrashType.PUR ->
                sql.append(" AND ( iv.INVOICE_TYPE = 'pur' ) ")
            else -> throw BusinessException("Internal error: Invalid statement trash type")
        }
    }

    /**
     * Clients and suppliers share the CLIENT table, and a trashed party is one whose STATUS is
     * 'inactive'.
     */
    fun getPartyQry(props: TrashCanProps, isCountQry: Boolean = false): String {

        val sql = StringBuilder()

        sql.append("""
            SELECT 
            COUNT(*) as ROW_COUNT,
            c.${ClientDao.Properties._id.columnName},
            c.${ClientDao.Properties.ClientName.columnName},
            c.${ClientDao.Properties.CreatedDate.columnName},
            c.${ClientDao.Properties.UpdatedDate.columnName}
            
            FROM CLIENT c
            
            WHERE
            c.${ClientDao.Properties.UId.columnName} = '${p.user._id}'     
            AND (c.STATUS = 'inactive')
        """.trimIndent())

        appendPartyType(sql, props)

        if (!isCountQry) {
            if (!StringUtil.isEmpty(props.searchText)) {

                val searchStr = DatabaseUtils.sqlEscapeString("%${props.searchText}%")

                // Searches name, contact, email, mobile, phone and the first two address lines.
                sql.append(""" 
            AND ( 
                c.CLIENT_NAME LIKE ${searchStr}
                OR c.CONTACT_NAME LIKE ${searchStr}
                OR c.CONTACT_NAME LIKE ${searchStr}
                OR c.EMAIL LIKE ${searchStr}
                OR c.MOBILE LIKE ${searchStr}
                OR c.PHONE LIKE ${searchStr}
                OR c.CLIENT_ADDRESS_LINE1 LIKE ${searchStr}
                OR c.CLIENT_ADDRESS_LINE2 LIKE ${searchStr}
                )
               """.trimIndent()
                )
            }
        }

        // A count query needs no grouping, ordering or paging
        if (!isCountQry) {
            sql.append(" GROUP BY c._ID ")
            sql.append(" ORDER BY c.UPDATED_DATE DESC ")
            // Same growing limit as the statement query, so page 2 returns up to 100 parties.
            sql.append(" LIMIT 0, ${getPageLimit(props.pageNo)} ")
        }

        return sql.toString()
    }

    /**
     * PARTY 1 marks a supplier, while null or 0 marks a client. Any other trash type throws.
     */
    private fun appendPartyType(sql: StringBuilder, props: TrashCanProps) {

        when(props.trashType){
            TrashType.CLIENT ->
                sql.append(" AND (c.PARTY IS NULL OR c.PARTY = 0)")
            TrashType.SUPPLIER ->
                sql.append(" AND (c.PARTY = 1)")
            else -> throw BusinessException("Internal error: Invalid party trash type")
        }

    }

    /**
     * Items come from INVOICE_ITEM_BUCKET with no type clause. A trashed item has STATUS
     * 'inactive', and the search covers only description and unit cost.
     */
    fun getItemsQry(props: TrashCanProps, isCountQry: Boolean = false): String {

        val sql = StringBuilder()

        sql.append("""
            SELECT 
            COUNT(*) as ROW_COUNT,
            bk._ID,
            bk.${ItemBucketDao.Properties.Description.columnName},
            bk.${ItemBucketDao.Properties.UnitCost.columnName},
            bk.${ItemBucketDao.Properties.CreatedDate.columnName},
            bk.${ItemBucketDao.Properties.UpdatedDate.columnName}
            
            FROM INVOICE_ITEM_BUCKET bk
            
            WHERE
            bk.${ItemBucketDao.Properties.UId.columnName} = '${p.user._id}'     
            AND (bk.STATUS = 'inactive')
        """.trimIndent()
        )

        if (!isCountQry) {
            if (!StringUtil.isEmpty(props.searchText)) {

                val searchStr = DatabaseUtils.sqlEscapeString("%${props.searchText}%")

                sql.append(
                        """
                AND (bk.DESCRIPTION LIKE ${searchStr} OR bk.UNIT_COST LIKE ${searchStr})
            """.trimIndent()
                )
            }
        }

        // A count query needs no grouping, ordering or paging
        if (!isCountQry) {
            sql.append(" GROUP BY bk._ID ")
            sql.append(" ORDER BY bk.UPDATED_DATE DESC ")
            sql.append(" LIMIT 0, ${getPageLimit(props.pageNo)} ")
        }

        return sql.toString()
    }

    // 50 rows per page; page 0 is treated as page 1
    private fun getPageLimit(pageNo: Int): Int {
        // A negative page number passes through unchanged, giving a negative limit, which SQLite
        // reads as no upper bound.
        val pageCountForEvery_50_Entry: Int = if (pageNo == 0) 1 else pageNo
        val result = 50 * pageCountForEvery_50_Entry
        return result
    }
}
