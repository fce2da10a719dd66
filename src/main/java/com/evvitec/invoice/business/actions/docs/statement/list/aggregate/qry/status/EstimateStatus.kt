/*
 * Appends the condition for an estimate status flag. Flags 1 and 2 test flag columns for '1', and
 * flags 8 and 9 test the estimation status text.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.status

import com.evvitec.invoice.business.db.entity.InvoiceDao

internal class EstimateStatus(parent: Status) : HelperQryStatus(parent){

    fun appendStatus(sql: StringBuilder, statusFlag: Int) {

       // Flag 0 or any value other than 1, 2, 8 and 9 appends nothing.
       when (statusFlag) {
            1 -> {
                sql.append(" AND (")
                sql.append(" iv.").append(InvoiceDao.Properties.SentStatus.columnName)
                sql.append(" = '").append(1).append("'")
                sql.append(" )")
            }
            2 -> {
                sql.append(" AND (")
                sql.append(" iv.").append(InvoiceDao.Properties.ImportantStatus.columnName)
                sql.append(" = '").append(1).append("'")
                sql.append(" )")
            }

            // Three stored forms count here: NULL, an empty string and 'open'. NULL needs its own
            // IS NULL test because equality never matches it.
            8 -> {
                sql.append(" AND (")
                sql.append("iv.").append(InvoiceDao.Properties.EstimationStatus.columnName)
                sql.append(" IS NULL ")
                        .append(" OR ")
                        .append("iv.").append(InvoiceDao.Properties.EstimationStatus.columnName)
                        .append(" = ''")
                        .append(" OR ")
                        .append("iv.").append(InvoiceDao.Properties.EstimationStatus.columnName)
                        .append(" = '").append("open").append("'")
                        .append(" ) ")
            }

            // Only the exact text 'close' matches.
            9 -> {
                sql.append(" AND (")
                sql.append("iv.").append(InvoiceDao.Properties.EstimationStatus.columnName)
                        .append(" = '").append("close").append("'")
                        .append(" ) ")
            }


        }
    }
}
