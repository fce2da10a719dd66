/*
 * Appends status conditions for purchase orders and purchase records. Each method maps a flag to a
 * fixed SQL fragment and appends it, and an unmapped flag appends an empty string.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.status

import com.evvitec.invoice.business.db.entity.InvoiceDao

internal class Purchase(parent: Status) : HelperQryStatus(parent){

    fun appendPOStatus(sql: StringBuilder, statusFlag: Int) {

        val flag = when (statusFlag) {
            1 -> " AND ( iv."+InvoiceDao.Properties.SentStatus.columnName+" = '1') "
            2 -> " AND ( iv."+InvoiceDao.Properties.ImportantStatus.columnName+" = '1') "
            // Flags 10 to 13 test STMT_STATUS without the iv alias, so the name must be
            // unambiguous in the enclosing query.
            10 -> " AND ( STMT_STATUS = 1) "
            11 -> " AND ( STMT_STATUS = 2) "
            12 -> " AND ( STMT_STATUS = 3) "
            13 -> " AND ( STMT_STATUS = 4) "
            else -> ""
        }

        sql.append(flag)

    }

    fun appendPurchaseRecordStatus(sql: StringBuilder, statusFlag: Int) {

        val flag = when (statusFlag) {
            1 -> " AND ( iv."+InvoiceDao.Properties.SentStatus.columnName+" = '1') "
            2 -> " AND ( iv."+InvoiceDao.Properties.ImportantStatus.columnName+" = '1') "
            // Flag 14 keeps a positive balance, 15 needs all three amounts positive, and 16 needs
            // a positive amount with a balance of 0 or less. All three cast to DECIMAL(10,2).
            14 -> "AND (CAST(iv.BALANCE_AMT AS DECIMAL(10,2)) > 0 )   "
            15 -> """AND ( CAST(iv.INVOICE_AMT AS DECIMAL(10,2)) > 0
      AND CAST(iv.BALANCE_AMT AS DECIMAL(10,2)) > 0
      AND CAST(iv.PAID_AMT AS DECIMAL(10,2)) > 0 )   """
            16 -> """AND ( CAST(iv.INVOICE_AMT AS DECIMAL(10,2)) > 0
      AND CAST(iv.BALANCE_AMT AS DECIMAL(10,2)) <= 0 )   """
        else -> ""
        }

        sql.append(flag)

    }
}
