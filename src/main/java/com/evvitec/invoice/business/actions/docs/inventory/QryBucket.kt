/*
 * Builds the SQLite text for the bucket list. A bucket's available quantity is its opening
 * quantity SK_QTY, plus purchases and manual stock-ins, minus invoices and manual stock-outs,
 * counting only movements dated after SK_DATE. Movements are matched to the bucket by description
 * text.
 */
package com.evvitec.invoice.business.actions.docs.inventory

import android.database.DatabaseUtils
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.db.entity.StockDao
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam
import com.evvitec.invoice.business.models.docs.inventory.BucketListType
import com.evvitec.invoice.business.utilities.lib.StringUtil

class QryBucket(parent: InventoryActions) : HelperChild(parent) {

    fun getBucketList(param: BucketListParam): String {

        // The search text is wrapped in % and quoted by sqlEscapeString, and it matches against
        // either the description or the unit cost; empty text adds no filter.
        val searchQry = if (!StringUtil.isEmpty(param.searchText)) {
            "AND (bk.DESCRIPTION LIKE ${
                DatabaseUtils.sqlEscapeString(
                    "%${param.searchText}%"
                )
            } OR bk.UNIT_COST LIKE ${
                DatabaseUtils.sqlEscapeString(
                    "%${param.searchText}%"
                )
            }) "
        } else ""

        // Example: SK_QTY 10, a later purchase of 5 and a later invoice of 3 give availQty 12. The
        // LEFT OUTER JOIN keeps buckets that have no movements, and for them COALESCE leaves just
        // SK_QTY. Movements only count when SK_DATE > 0 and FLAG_SK = 1, and GROUP BY bk._ID sums
        // them per bucket.
        return """
SELECT 
    bk._ID as bucketId,
    bk.DESCRIPTION as description,
    bk.UNIT_COST as rate,
    bk.FLAG_SK as flagSk, 
    bk.SK_DATE as openDate,
    (COALESCE(CAST(bk.SK_QTY as DECIMAL(10,3)), 0) + COALESCE(SUM(vT.inQty), 0) - COALESCE(SUM(vT.outQty), 0) ) as availQty
    
FROM INVOICE_ITEM_BUCKET bk

  LEFT OUTER JOIN (
       SELECT it.DESCRIPTION as description, 
         CAST(CASE WHEN iv.INVOICE_TYPE == 'invoice' THEN it.QUANTITY ELSE 0 END AS DECIMAL(10,3)) as outQty, 
         CAST(CASE WHEN iv.INVOICE_TYPE == 'pur' THEN it.QUANTITY ELSE 0 END AS DECIMAL(10,3)) as inQty, 
         CAST(it.UNIT_COST AS DECIMAL(10,3)) AS itRate,
         iv.INVOICE_DATE as itDate 

         FROM INVOICE_ITEM it 
         
         INNER JOIN INVOICE iv 
            ON it.INVOICE_ID = iv._ID
          
          WHERE 
                iv.${InvoiceDao.Properties.UId.columnName} = '${getP().user._id}'
                
                AND (iv.INVOICE_STATUS IS NULL OR iv.INVOICE_STATUS <> 'delete')
                AND (
                    iv.INVOICE_TYPE = 'invoice' 
                    OR iv.INVOICE_TYPE = 'pur'
                )
        
        UNION ALL
        
        SELECT 
          bucket.DESCRIPTION as description,
          CAST(CASE WHEN sk.ENTRY == 0 THEN sk.QTY ELSE 0 END AS DECIMAL(10,3)) AS outQty,
          CAST(CASE WHEN sk.ENTRY == 1 THEN sk.QTY ELSE 0 END AS DECIMAL(10,3)) AS inQty,
          CAST(sk.RATE AS DECIMAL(10,3)) as itRate,
          sk.SK_DATE as itDate  

          FROM STOCK sk 
          
          LEFT JOIN INVOICE_ITEM_BUCKET bucket 
                   ON sk.BUCKET_ID = bucket._ID
                   
          WHERE 
                sk.${StockDao.Properties.UId.columnName} = '${getP().user._id}'
                AND sk.DEL = 0
    ) as vT
    
    
   ON bk.DESCRIPTION = vT.description 
        AND vT.itDate > bk.SK_DATE
        AND bk.SK_DATE > 0
        AND bk.FLAG_SK = 1  
        
   WHERE
    
      bk.${ItemBucketDao.Properties.UId.columnName} = '${getP().user._id}'
      AND (bk.STATUS IS NULL OR bk.STATUS <> 'inactive')
      
      $searchQry


   GROUP BY bk._ID
   
   ${getOrderBy(param)}
   
   LIMIT 0, ${getPageLimit(param.pageNo)}
   
        """.trimIndent()
    }

    /**
     * BUCKET_LIST sorts newest created first; every other list type sorts by description from A to
     * Z.
     */
    private fun getOrderBy(param: BucketListParam): String {
        val list: String = when(param.bucketListType) {
            BucketListType.BUCKET_LIST -> "bk.CREATED_DATE DESC"
            else -> "bk.DESCRIPTION ASC"
        }

        return "ORDER BY $list"
    }

    /**
     * LIMIT 0, n always starts at the first row, so a higher page widens the window instead of
     * offsetting it. Page 3 returns up to 150 rows, and a page of 0 or below is treated as page 1
     * (50 rows).
     */
    private fun getPageLimit(pageNo: Int): Int {
        val limit = 50

        return (if (pageNo <= 0) 1 else pageNo) * limit
    }
}
