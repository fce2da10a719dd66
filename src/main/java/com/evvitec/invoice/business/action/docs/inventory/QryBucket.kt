/*
 * Builds the SQL text for the bucket list. Each active bucket of the user is left-joined to a
 * union of invoice lines and stock entries, matched by description. The available quantity is the
 * bucket's opening quantity plus inward movements minus outward movements after the opening date.
 * Search text, ordering and a growing LIMIT are appended after the fixed part.
 */
package com.evvitec.invoice.business.action.docs.inventory

import android.database.DatabaseUtils

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.db.entity.StockDao
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam
import com.evvitec.invoice.business.models.docs.inventory.BucketListType
import com.evvitec.invoice.business.utilities.StringUtil

class QryBucket(parent: InventoryActions)
    : HelperChild(parent) {

    /**
     * The column aliases bucketId, description, rate, flagSk, openDate and availQty are exactly
     * the names Bucket reads.
     */
    fun getBucketList(param: BucketListParam) : String {

        val query = StringBuilder()
        // 'invoice' lines count as outQty and 'pur' lines as inQty; stock rows with ENTRY 1 count
        // as in and those with ENTRY 0 as out. Movements join only when FLAG_SK = 1, SK_DATE > 0
        // and the movement date is later. Otherwise the SUMs are null and availQty falls back to
        // SK_QTY or 0. Example: SK_QTY 10, one later purchase of 5 and one invoice of 3 give 10 +
        // 5 - 3 = 12.
        query.append("""
SELECT 
    bk._ID as bucketId,
    bk.DESCRIPTION as description,
    bk.UNIT_COST as rate,
    bk.FLAG_SK as flagSk, 
    bk.SK_DATE as openDate,
    (COALESCE(CAST(bk.SK_QTY as DECIMAL(10,2)), 0) + COALESCE(SUM(vT.inQty), 0) - COALESCE(SUM(vT.outQty), 0) ) as availQty
    
FROM INVOICE_ITEM_BUCKET bk

  LEFT OUTER JOIN (
       SELECT it.DESCRIPTION as description, 
         CAST(CASE WHEN iv.INVOICE_TYPE == 'invoice' THEN it.QUANTITY ELSE 0 END AS DECIMAL(10,2)) as outQty, 
         CAST(CASE WHEN iv.INVOICE_TYPE == 'pur' THEN it.QUANTITY ELSE 0 END AS DECIMAL(10,2)) as inQty, 
         CAST(it.UNIT_COST AS DECIMAL(10,2)) AS itRate,
         iv.INVOICE_DATE as itDate 

         FROM INVOICE_ITEM it 
         
         INNER JOIN INVOICE iv 
            ON it.INVOICE_ID = iv._ID
          
          WHERE 
                iv.${InvoiceDao.Properties.UId.columnName} = '${p.user._id}'
                
                AND (iv.INVOICE_STATUS IS NULL OR iv.INVOICE_STATUS <> 'delete')
                AND (
                    iv.INVOICE_TYPE = 'invoice' 
                    OR iv.INVOICE_TYPE = 'pur'
                )
        
        UNION ALL
        
        SELECT 
          bucket.DESCRIPTION as description,
          CAST(CASE WHEN sk.ENTRY == 0 THEN sk.QTY ELSE 0 END AS DECIMAL(10,2)) AS outQty,
          CAST(CASE WHEN sk.ENTRY == 1 THEN sk.QTY ELSE 0 END AS DECIMAL(10,2)) AS inQty,
          CAST(sk.RATE AS DECIMAL(10,2)) as itRate,
          sk.SK_DATE as itDate  

          FROM STOCK sk 
          
          LEFT JOIN INVOICE_ITEM_BUCKET bucket 
                   ON sk.BUCKET_ID = bucket._ID
                   
          WHERE 
                sk.${StockDao.Properties.UId.columnName} = '${p.user._id}'
                AND sk.DEL = 0
    ) as vT
    
    
   ON bk.DESCRIPTION = vT.description 
        AND vT.itDate > bk.SK_DATE
        AND bk.SK_DATE > 0
        AND bk.FLAG_SK = 1  
        
   WHERE
    
      bk.${ItemBucketDao.Properties.UId.columnName} = '${p.user._id}'
      AND (bk.STATUS IS NULL OR bk.STATUS <> 'inactive')
      
      """
        )

        // add search text
        var searchTextQry = ""
        if (!StringUtil.isEmpty(param.searchText)) {

            // sqlEscapeString wraps the pattern in single quotes and doubles any embedded quote;
            // the % on both sides makes it a substring match.
            val searchText = DatabaseUtils.sqlEscapeString("%${param.searchText}%")

            // matches the item description or unit cost
            searchTextQry = "AND (bk.DESCRIPTION LIKE $searchText OR bk.UNIT_COST LIKE $searchText) "
        }

        // Appended even when empty, so the query is the same with or without search text apart
        // from this clause.
        query.append(searchTextQry)

        // paging and sorting
        query.append("""


   GROUP BY bk._ID
   
   ${getOrderBy(param)}
   
   LIMIT 0, ${getPageLimit(param.pageNo)}
   
        """)

        // trimIndent strips the shared leading indentation and the blank first and last lines; the
        // SQL itself is unchanged.
        return query.toString().trimIndent()
    }

    private fun getOrderBy(param: BucketListParam) : String {
        // BUCKET_LIST shows the newest created buckets first; every other list type sorts
        // alphabetically by description.
        val orderBy = when(param.bucketListType) {
            BucketListType.BUCKET_LIST -> "bk.CREATED_DATE DESC"
            else -> "bk.DESCRIPTION ASC"
        }

        return "ORDER BY $orderBy"
    }

    /**
     * The offset is always 0 and the row count grows with the page, so page 3 returns the first 90
     * rows, including all earlier pages.
     */
    private fun getPageLimit(pageNo: Int) : Int {

        // page numbers below 1 are treated as the first page
        val finalPageNo = if (pageNo <= 0) 1 else pageNo
        val pageSize = 30

        return finalPageNo * pageSize
    }
}
