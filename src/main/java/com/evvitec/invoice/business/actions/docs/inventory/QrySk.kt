/*
 * Builds the SQLite text for the stock transaction list and the stock summary of a single bucket.
 * Both queries take movements from two sources joined by UNION ALL: lines of non-deleted invoices
 * and purchases, and non-deleted manual STOCK rows, whose description comes from the bucket they
 * point at. A movement attaches to a bucket only when the bucket's DESCRIPTION matches and the
 * movement is dated after the bucket's SK_DATE. Buckets whose SK_DATE is 0 or below are excluded.
 */
package com.evvitec.invoice.business.actions.docs.inventory

import android.database.DatabaseUtils
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.db.entity.StockDao
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam
import com.evvitec.invoice.business.models.docs.inventory.SkTransactionParam

class QrySk (parent: InventoryActions) : HelperChild(parent) {

     /**
      * Returns one row per movement, newest first. isStmt is 1 for invoice-line rows and 0 for
      * manual rows, and entry is 1 for stock in (a purchase or ENTRY 1) and 0 for stock out. total
      * is quantity times rate, with a missing side counted as 0, so 2.5 at 4 gives 10. The INNER
      * JOIN drops the bucket entirely when it has no later movement, which gives an empty result.
      * The bucket id is quoted by sqlEscapeString.
      */
     fun getTransactionListQry(param: SkTransactionParam): String {

         return """
SELECT 
        vT.docId,
        vT.entry,
        vT.isStmt,
        vT.stmtDes,
        vT.stmtType,
        vT.itDate as skDate,
        vT.itQty as qty,
        vT.itRate as rate,
        (COALESCE(vT.itQty, 0) * COALESCE(vT.itRate, 0)) as total

    FROM INVOICE_ITEM_BUCKET bk

    INNER JOIN (
            SELECT 
              it.DESCRIPTION as description,
              iv._ID as docId,
              1 as isStmt,
              iv.INVOICE_TYPE as stmtType,
              iv.INVOICE_NO as stmtDes,
              CASE WHEN iv.INVOICE_TYPE == 'pur' THEN 1 ELSE 0 END as entry,
              CAST(it.QUANTITY AS DECIMAL(10,3)) as itQty,
              CAST(it.UNIT_COST AS DECIMAL(10,3)) as itRate,
              iv.INVOICE_DATE as itDate

              FROM INVOICE_ITEM it 
                
              INNER JOIN INVOICE iv 
                    ON it.INVOICE_ID = iv._ID

              WHERE  
                     iv.${InvoiceDao.Properties.UId.columnName} = '${getP().user._id}'
                     
                     AND (iv.INVOICE_STATUS IS NULL OR iv.INVOICE_STATUS <> 'delete')
                     AND (iv.INVOICE_TYPE = 'invoice'
                          OR iv.INVOICE_TYPE = 'pur')
            
            UNION ALL
            
            SELECT 
              bucket.DESCRIPTION as description,
              sk._ID as docId,
              0 as isStmt,
              "invoice" as stmtType, 
              CASE WHEN sk.ENTRY == 1 THEN "In (manual)"  ELSE "Out (manual)" END as stmtDes, 
              sk.ENTRY as entry,
              CAST(sk.QTY AS DECIMAL(10,3)) as itQty,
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
          
       WHERE
          bk.${ItemBucketDao.Properties.UId.columnName} = '${getP().user._id}'
          
          AND bk._ID = ${DatabaseUtils.sqlEscapeString("${param.bucketId}")}
          AND (bk.STATUS IS NULL OR bk.STATUS <> 'inactive')
          AND bk.SK_DATE > 0  
      
      ORDER BY skDate DESC
            
      """.trimIndent()
    }

    /**
     * Returns at most one row, because it filters on a single bucket id and groups by bk._ID.
     * openQty and openDate come straight from the bucket. inQty and outQty sum the later movements
     * and are null when there are none, while availQty falls back through COALESCE: SK_QTY 8 with
     * 6 in and 2 out gives 12. Unlike the bucket list, this query does not require FLAG_SK = 1.
     */
    fun getStockSummary(param: SkSummaryParam): String {
         return """
    SELECT 
        bk.DESCRIPTION as description,
        bk.SK_QTY as openQty, 
        bk.SK_DATE as openDate, 
        SUM(vT.inQty) as inQty, 
        SUM(vT.outQty) as outQty,  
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
                     AND (iv.INVOICE_TYPE = 'invoice'
                          OR iv.INVOICE_TYPE = 'pur')
            
            UNION ALL
            
            SELECT bucket.DESCRIPTION as description,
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
            
       WHERE
          bk.${ItemBucketDao.Properties.UId.columnName} = '${getP().user._id}'
          
          AND (bk.STATUS IS NULL OR bk.STATUS <> 'inactive')
          AND bk._ID = ${DatabaseUtils.sqlEscapeString("${param.bucketId}")}
          AND bk.SK_DATE > 0       
       
       GROUP BY bk._ID
   
        """.trimIndent()
    }
}
