/*
 * Builds raw SQLite text for the party list. getPartiesListQry picks the supplier or client query
 * by party type; both select the same aliased columns, left join per-party invoice totals,
 * restrict parties and invoices to the current user, and then append a search clause, an ordering
 * and a row limit made by the private helpers.
 */
package com.evvitec.invoice.business.actions.docs.parties.list

import android.database.DatabaseUtils

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.enums.statement.PartyScreen
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.models.docs.client.PartyParam
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Qry(parent: PartyAction) : HelperChild(parent) {

    fun getPartiesListQry(param: PartyParam): String {
        // Only SUPPLIER selects the supplier query; every other party type gets the client query.
        return if (param.partyType == PartyType.SUPPLIER) {
            getSuppliersList(param)
        } else getClientsList(param)
    }

    /**
     * Clients are CLIENT rows whose PARTY is NULL or 0; their totals count only invoices whose
     * type is NULL or 'invoice' and whose status is not 'delete'. Clients without such invoices
     * still appear, and COALESCE reports their paid and balance amounts as 0.
     */
    private fun getClientsList(param: PartyParam) : String {
        val query = """
            SELECT 
                _ID as partyId, 
                CLIENT_NAME as partyName,  
                EMAIL as email,
                MOBILE as mobile,
                CLIENT_ADDRESS_LINE1 as address1,
                CLIENT_ADDRESS_LINE2 as address2,
                PARTY as partyType,
                COALESCE(vT.amtPaid, 0) as amtPaid,
                COALESCE(vT.amtBalance, 0) as amtBalance,
                vT.stmtCount
                
                FROM CLIENT c
            
            LEFT JOIN  (
                    SELECT iv.CLIENT_ID, 
                    CAST(SUM(PAID_AMT) AS DECIMAL(10,2)) amtPaid,
                    CAST(SUM(BALANCE_AMT) AS DECIMAL(10,2)) amtBalance,
                    COUNT(*) AS stmtCount
                    FROM INVOICE iv 
                    WHERE 
                          iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'  
                            
                          AND (iv.INVOICE_STATUS IS NULL OR iv.INVOICE_STATUS <> 'delete')
                          AND (iv.INVOICE_TYPE IS NULL OR iv.INVOICE_TYPE = 'invoice')
                    
                    GROUP BY iv.CLIENT_ID
             ) vT            
                
            ON vT.CLIENT_ID = c._ID
            
            WHERE 
                  c.${ClientDao.Properties.UId.columnName} = '${p.user._id}'
                  
                  AND (c.STATUS IS NULL OR c.STATUS <> 'inactive')
                  AND (c.PARTY IS NULL OR c.PARTY = 0)
                  
                  ${getSearchFilter(param)}
                  ${getSortBy(param)}
                  
                  LIMIT 0, ${getPageLimit(param.pageNo)}
                  
            """.trimIndent()
        return query
    }

    /**
     * Suppliers are CLIENT rows with PARTY exactly 1, so a NULL PARTY never counts as a supplier;
     * their totals come only from invoices of type 'pur' that are not marked 'delete'.
     */
    private fun getSuppliersList(param: PartyParam) : String {
        val query = """
          
            SELECT 
                _ID as partyId, 
                CLIENT_NAME as partyName,  
                EMAIL as email,
                MOBILE as mobile,
                CLIENT_ADDRESS_LINE1 as address1,
                CLIENT_ADDRESS_LINE2 as address2,
                PARTY as partyType,
                COALESCE(vT.amtPaid, 0) as amtPaid,
                COALESCE(vT.amtBalance, 0) as amtBalance,
                vT.stmtCount
                
                FROM CLIENT c
            
            LEFT JOIN  (
                    SELECT iv.CLIENT_ID, 
                    CAST(SUM(PAID_AMT) AS DECIMAL(10,2)) amtPaid,
                    CAST(SUM(BALANCE_AMT) AS DECIMAL(10,2)) amtBalance,
                    COUNT(*) AS stmtCount
                    FROM INVOICE iv 
                    WHERE 
                          iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'  
                          
                          AND (iv.INVOICE_STATUS IS NULL OR iv.INVOICE_STATUS <> 'delete')
                          AND (iv.INVOICE_TYPE = 'pur')
                    
                    GROUP BY iv.CLIENT_ID
             ) vT            
                
            ON vT.CLIENT_ID = c._ID

            
            WHERE 
                  c.${ClientDao.Properties.UId.columnName} = '${p.user._id}'
            
                  AND (c.STATUS IS NULL OR c.STATUS <> 'inactive')
                  AND (c.PARTY = 1)
                  
                  ${getSearchFilter(param)}
                  ${getSortBy(param)}
                  
                  LIMIT 0, ${getPageLimit(param.pageNo)}
                  
            """.trimIndent()
        return query
    }

    private fun getSearchFilter(param: PartyParam) : String {
        // An empty search adds no condition and leaves the WHERE clause as built.
        if (StringUtil.isEmpty(param.searchText)) return ""
        // sqlEscapeString quotes the pattern and doubles inner single quotes, so a search for
        // O'Neil becomes '%O''Neil%' and matches that text anywhere in a column.
        val sValue = DatabaseUtils.sqlEscapeString("%${param.searchText}%")
        // The clause starts with AND because it is spliced after the fixed WHERE conditions, ahead
        // of ORDER BY and LIMIT.
        val query = """ AND ( 
            c.CLIENT_NAME LIKE $sValue
            OR c.CONTACT_NAME LIKE $sValue
            OR c.CONTACT_NAME LIKE $sValue
            OR c.EMAIL LIKE $sValue
            OR c.MOBILE LIKE $sValue
            OR c.PHONE LIKE $sValue
            OR c.CLIENT_ADDRESS_LINE1 LIKE $sValue
            OR c.CLIENT_ADDRESS_LINE2 LIKE $sValue )
        """.trimIndent()
        return query
    }

    private fun getSortBy(param: PartyParam) : String {
        // The CHOOSE screen lists parties by name from A to Z; every other screen shows the most
        // recently created first.
        if (param.partyScreen == PartyScreen.CHOOSE) {
            return " ORDER BY c.CLIENT_NAME ASC "
        }
        return " ORDER BY c.CREATED_DATE DESC "
    }
    
    // Pages of 50 rows; the limit covers every page up to the requested one
    private fun getPageLimit(pageNo: Int) : Int {
        // Zero or negative page numbers count as the first page, so pageNo 0 gives LIMIT 0, 50 and
        // pageNo 3 gives LIMIT 0, 150.
        val pageNo2 = if (pageNo <= 0) 1 else pageNo
        return 50 * pageNo2
    }
}
